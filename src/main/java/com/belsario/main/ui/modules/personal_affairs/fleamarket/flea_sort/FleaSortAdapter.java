/*
 * Shows flea-market sort or place entries in a RecyclerArrayAdapter list, creating one
 * FleaSortHolder per row from item_flea_sort_item and binding each entry's name into its text
 * view.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.FleaSort;

public class FleaSortAdapter extends RecyclerArrayAdapter<FleaSort> {


    private Context mContext;

    public FleaSortAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder layout.
        return new FleaSortHolder(parent);
    }

    private class FleaSortHolder extends BaseViewHolder<FleaSort> {
        TextView tvSortDetail;


        public FleaSortHolder(ViewGroup parent) {
            super(parent, R.layout.item_flea_sort_item);
            tvSortDetail = ((TextView) $(R.id.tv_item_sort));
        }

        @Override
        public void setData(FleaSort data) {
            super.setData(data);

            // With a null context or item, the row keeps whatever text an earlier binding left in
            // the reused view.
            if (mContext == null || data == null) {
                return;
            }
            tvSortDetail.setText(data.getName());
        }

    }


}
