/*
 * Adapts FleaInfo items to rows of the flea_sell_item layout, where each ViewHolder binds one
 * item's picture, title, price and campus name.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.FleaInfo;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FleaSelledAdapter extends RecyclerArrayAdapter<FleaInfo> {
    private Context mContext;

    public FleaSelledAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.flea_sell_item);
    }

    /**
     * Views are looked up once per holder, when it is created, and reused on every bind.
     */
    class ViewHolder extends BaseViewHolder<FleaInfo> {
        ImageView ivSellPic = $(R.id.iv_sell_pic);
        TextView tvSelltitle = $(R.id.tv_flea_sell_title);
        TextView tvSellPrice = $(R.id.tv_flea_sell_price);
        TextView tvSellPlace = $(R.id.tv_flea_sell_place);

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void setData(FleaInfo data) {
            super.setData(data);
            // With a null context or a null item nothing is rebound, so a recycled holder keeps
            // the previous item's image and text.
            if (mContext != null && data != null) {
                // The five_padding dimension becomes the corner radius in pixels; center-crop runs
                // first, then all four corners are rounded with a margin of zero.
                int strokeWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
                // The item's pic path is appended to a fixed server base; a failed load shows
                // iv_default, and the disk cache stores the transformed bitmap.
                Glide.with(mContext).load("http://mobile.school.example:8080/app/" + data.getPic())
                        .bitmapTransform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext, strokeWidth, 0, RoundedCornersTransformation.CornerType.ALL))
                        .crossFade(500).error(R.mipmap.iv_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(ivSellPic);
                tvSelltitle.setText(data.getTitle());
                tvSellPrice.setText("￥" + data.getPrice());
                tvSellPlace.setText(data.getCampusName());
            }

        }
    }
}
