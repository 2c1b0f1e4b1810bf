/*
 * Binds FleaInfo items to the rows of a recycler list of liked goods. Each row shows a rounded,
 * center-cropped picture, a title, a price and a campus name. The delete and call labels pass the
 * item to the FleaItemListener given at construction. A tap on the whole row opens
 * FleaDetailActivity with the item id. setData re-binds the views and replaces the click listeners
 * for each item shown.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.FleaItemListener;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 我的收藏的适配器
 */

public class FleaLikedAdapter extends RecyclerArrayAdapter<FleaInfo> {
	private Context mContext;
	private FleaItemListener mFleaItemListener;

	public FleaLikedAdapter(Context context, FleaItemListener fleaItemListener) {
		super(context);
		this.mFleaItemListener = fleaItemListener;
		mContext = context;
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(parent, R.layout.flea_liked_item);
	}

	class ViewHolder extends BaseViewHolder<FleaInfo> {
		ImageView ivLikePic = $(R.id.iv_like_pic);
		TextView tvLikeTitle = $(R.id.tv_flea_like_title);
		TextView tvLikePrice = $(R.id.tv_flea_liked_price);
		TextView tvLikePlace = $(R.id.tv_flea_liked_place);
		TextView tvCallPhone = $(R.id.tv_flea_call);
		TextView tvDelete = $(R.id.tv_flea_delete);
		RelativeLayout rlLikedOut = $(R.id.rl_liked_out);
		public ViewHolder(ViewGroup parent, @LayoutRes int res) {
			super(parent, res);
		}

		@Override
		public void setData(final FleaInfo data) {
			super.setData(data);
			// On a null context or item, the row keeps whatever a previous binding left in it,
			// because nothing is cleared before returning.
			if (mContext == null || data == null) {
				return;
			}
			// The five_padding dimension, in pixels, is the corner radius. The margin is 0 and all
			// four corners are rounded.
			int topPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
			// The picture path is appended to a fixed base address. A failed load shows
			// iv_default, and the disk cache stores the transformed result.
			Glide.with(mContext).load("http://server.example:8080/mobile/"+data.getPic())
					.bitmapTransform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext, topPadding,
							0, RoundedCornersTransformation.CornerType.ALL))
					.crossFade(500)
					.error(R.mipmap.iv_default)
					.diskCacheStrategy(DiskCacheStrategy.RESULT)
					.into(ivLikePic);
			tvLikeTitle.setText(data.getTitle());
			tvLikePrice.setText("￥"+data.getPrice());
			tvLikePlace.setText(data.getCampusName());
			// Listeners are set anew on each bind and capture the current item, so a reused row
			// never acts on an older item.
			tvDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mFleaItemListener.setOnDeleteClick(data.getId(),tvDelete);
				}
			});
			tvCallPhone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mFleaItemListener.setEditThingClick(data, tvCallPhone);
				}
			});
			rlLikedOut.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The detail screen receives the id under the key "id" in the extras bundle.
					String id = data.getId();
					Intent intent = new Intent(mContext, FleaDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("id",id);
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				}
			});
		}
	}
}
