/*
 * List adapter for the points ranking. Each row inflates item_integral_ranking and shows rank,
 * avatar, name, level and points from one IntegralRankingInfo.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.IntegralRankingInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class IntegralRankingAdapter extends RecyclerArrayAdapter<IntegralRankingInfo> {

    IntegralRankingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder, whatever the viewType.
        return new RankingViewHolder(parent);
    }

    /**
     * The holder's five views are found once in the constructor and reused for each item bound to
     * it.
     */
    private static class RankingViewHolder extends BaseViewHolder<IntegralRankingInfo> {
        private TextView tvRank;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvLevel;
        private TextView tvIntegral;

        RankingViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_integral_ranking);
            tvRank = $(R.id.item_integral_ranking_rank);
            ivHead = $(R.id.item_integral_ranking_head);
            tvName = $(R.id.item_integral_ranking_name);
            tvLevel = $(R.id.item_integral_ranking_level);
            tvIntegral = $(R.id.item_integral_ranking_integral);
        }

        @Override
        public void setData(IntegralRankingInfo data) {
            // String.valueOf turns the rank into text. If the rank is an int, passing it straight
            // to setText would make setText treat it as a string resource id.
            tvRank.setText(String.valueOf(data.getRank()));
            // The avatar loads from the head picture path through ImageLoaderHelper, into this
            // row's ImageView.
            ImageLoaderHelper.loadImage(itemView.getContext(), ivHead, data.getHeadPicturePath());
            tvName.setText(data.getName());
            tvLevel.setText(data.getSourceLevel());
            // This reuses the goods list's integral_goods_integral format, so points read the same
            // on both screens.
            tvIntegral.setText(itemView.getContext().getString(R.string.integral_goods_integral, data.getIntegral()));
        }
    }
}
