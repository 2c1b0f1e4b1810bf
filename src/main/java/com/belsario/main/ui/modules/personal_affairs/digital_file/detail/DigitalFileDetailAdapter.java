/*
 * Recycler adapter that lists DigitalFileItemInfo rows. Each row is inflated from
 * item_digital_file and filled with the item's title, author and time. OnCreateViewHolder ignores
 * viewType, so every row uses the same layout and holder class.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.DigitalFileItemInfo;

class DigitalFileDetailAdapter extends RecyclerArrayAdapter<DigitalFileItemInfo> {

	DigitalFileDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is not consulted, so adding a second row layout needs a branch here.
		return new ItemViewHolder(parent, R.layout.item_digital_file);
	}

	private static class ItemViewHolder extends BaseViewHolder<DigitalFileItemInfo> {

		public ItemViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
			super(parent, layoutId);
		}

		/**
		 * The three TextViews are looked up with findViewById on every bind instead of being
		 * cached in the holder.
		 */
		@Override
		public void setData(DigitalFileItemInfo data) {
			((TextView) itemView.findViewById(R.id.item_digital_file_title)).setText(data.getTitle());
			((TextView) itemView.findViewById(R.id.item_digital_file_author)).setText(data.getAuthor());
			((TextView) itemView.findViewById(R.id.item_digital_file_time)).setText(data.getTime());
		}
	}
}
