/*
 * List adapter for points-mall goods. Each row inflates item_integral_goods and binds one
 * IntegralGoodsInfo: picture, name, points cost and stock. The adapter only creates holders; item
 * lookup by position comes from RecyclerArrayAdapter, which the search fragment relies on when a
 * row is tapped.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.IntegralGoodsInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class IntegralGoodsAdapter extends RecyclerArrayAdapter<IntegralGoodsInfo> {

    IntegralGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type. viewType is ignored and every row gets a GoodsViewHolder.
        return new GoodsViewHolder(parent);
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Its four views are looked up
     * once, in the constructor, and reused on every rebind.
     */
    private static class GoodsViewHolder extends BaseViewHolder<IntegralGoodsInfo> {
        private ImageView ivPicture;
        private TextView tvName;
        private TextView tvIntegral;
        private TextView tvStorage;

        GoodsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_integral_goods);
            ivPicture = $(R.id.item_integral_goods_picture);
            tvName = $(R.id.item_integral_goods_name);
            tvIntegral = $(R.id.item_integral_goods_integral);
            tvStorage = $(R.id.item_integral_goods_storage);
        }

        @Override
        public void setData(IntegralGoodsInfo data) {
            // The picture value goes to ImageLoaderHelper together with the row's own context, so
            // the image loads into this row's ImageView.
            ImageLoaderHelper.loadImage(itemView.getContext(), ivPicture, data.getPicture());
            tvName.setText(data.getGoodsName());
            // Points and stock are passed as format arguments. The resource strings decide the
            // surrounding text, so changing wording or units means editing the resources, not this
            // code.
            tvIntegral.setText(itemView.getContext().getString(R.string.integral_goods_integral, data.getIntegral()));
            tvStorage.setText(itemView.getContext().getString(R.string.integral_goods_storage, data.getStorage()));
        }
    }
}
