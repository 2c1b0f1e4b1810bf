/*
 * Binds FleaInfo items into cards for a RecyclerView whose grid may show one column or more.
 * getViewType reads the current span count of the shared GridLayoutManager, OnCreateViewHolder
 * picks a list or grid holder from that type, and both holders fill the same fields in the same
 * way. Each card shows a cropped, rounded photo loaded from a fixed base address joined with the
 * item's picture path, plus the title, formatted creation time, price and campus. Tapping a card
 * opens the detail screen for that item's id.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.TimeUtils;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.TextUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FleaMarketAdapter extends RecyclerArrayAdapter<FleaInfo> {
    /**
     * Span counts a caller may set on the layout manager; only SPAN_COUNT_ONE is compared here,
     * and any other count selects the grid layout.
     */
    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_TWO = 2;
    private GridLayoutManager mGridLayoutManager;
    private Context mContext;

    public FleaMarketAdapter(Context context, GridLayoutManager manager) {
        super(context);
        this.mContext = context;
        mGridLayoutManager = manager;
    }

    @Override
    public int getViewType(int position) {
        if (mGridLayoutManager.getSpanCount() == SPAN_COUNT_ONE) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FleaListViewHolder(parent);
        } else {
            return new FleaGridViewHolder(parent);
        }
    }

    private class FleaGridViewHolder extends BaseViewHolder<FleaInfo> {

        /**
         * These lookups run as field initializers, after the super constructor call with the
         * layout id has finished.
         */
        ImageView ivItemPic = $(R.id.iv_item_photo);
        TextView tvItemTitle = $(R.id.tv_item_flea_title);
        TextView tvPrice = $(R.id.tv_item_price);
        TextView tvPlace = $(R.id.tv_item_place);
        TextView tvItemTime = $(R.id.tv_item_time);
        CardView mCardView = $(R.id.flea_card_view);

        public FleaGridViewHolder(ViewGroup parent) {
            super(parent, R.layout.flea_home_grid_item);
        }

        @Override
        public void setData(final FleaInfo data) {
            super.setData(data);
            // Returns before touching any view when the item or context is null, so such a row
            // keeps whatever the reused view showed before.
            if (data == null || mContext == null){
                return;
            }
            // The radius is in pixels from a dimension resource and is applied after CenterCrop,
            // so the cropped image gets the rounded corners; a margin of 0 rounds right at the
            // edge.
            int radius = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
            // Uses a 500 ms cross-fade, shows a default image when loading fails, and with RESULT
            // disk caching stores the transformed bitmap rather than the source.
            Glide.with(mContext)
                    .load("http://campus.example:8080/mobile/" + data.getPic())
                    .bitmapTransform(new CenterCrop(mContext), new RoundedCornersTransformation(
                            mContext, radius, 0, RoundedCornersTransformation.CornerType.ALL))
                    .crossFade(500)
                    .error(R.mipmap.iv_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(ivItemPic);
            tvItemTitle.setText(data.getTitle());
            // When TextUtil reports the creation time empty, a fixed placeholder text is shown and
            // TimeUtils is not called.
            if (!TextUtil.isEmpty(data.getCreateTime())){
                tvItemTime.setText(TimeUtils.formatCurrentTime(data.getCreateTime()));
            }else {
                tvItemTime.setText("时间都去哪了o(╯□╰)o");
            }
            tvPrice.setText("￥ " + data.getPrice());
            tvPlace.setText(data.getCampusName());
            // Elevation and padding are set in pixels on every bind and do not depend on the item.
            mCardView.setCardElevation(8);
            mCardView.setContentPadding(10,20,10,20);

            // A new listener is set on every bind and captures this bind's data, so a reused card
            // opens the item it now shows, passing its id under the key "id".
            mCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = data.getId();
                    Intent intent = new Intent(getContext(), FleaDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Binds exactly like the grid holder but inflates the single-column item layout, so a change
     * to one setData usually needs the same change in the other.
     */
    private class FleaListViewHolder extends BaseViewHolder<FleaInfo> {

        ImageView ivItemPic = $(R.id.iv_item_photo);
        TextView tvItemTitle = $(R.id.tv_item_flea_title);
        TextView tvPrice = $(R.id.tv_item_price);
        TextView tvPlace = $(R.id.tv_item_place);
        TextView tvItemTime = $(R.id.tv_item_time);
        CardView mCardView = $(R.id.flea_card_view);

        public FleaListViewHolder(ViewGroup parent) {
            super(parent, R.layout.flea_home_item);
        }

        @Override
        public void setData(final FleaInfo data) {
            super.setData(data);
            if (data == null || mContext == null) {
                return;
            }
            int radius = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);

            Glide.with(mContext)
                    .load("http://campus.example:8080/mobile/" + data.getPic())
                    .bitmapTransform(new CenterCrop(mContext), new RoundedCornersTransformation(
                            mContext, radius, 0, RoundedCornersTransformation.CornerType.ALL))
                    .crossFade(500)
                    .error(R.mipmap.iv_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(ivItemPic);
            tvItemTitle.setText(data.getTitle());
            if (!TextUtil.isEmpty(data.getCreateTime())) {
                tvItemTime.setText(TimeUtils.formatCurrentTime(data.getCreateTime()));
            } else {
                tvItemTime.setText("时间都去哪了o(╯□╰)o");
            }
            tvPrice.setText("￥ " + data.getPrice());
            tvPlace.setText(data.getCampusName());
            mCardView.setCardElevation(8);
            mCardView.setContentPadding(10, 20, 10, 20);

            mCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = data.getId();
                    Intent intent = new Intent(getContext(), FleaDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
