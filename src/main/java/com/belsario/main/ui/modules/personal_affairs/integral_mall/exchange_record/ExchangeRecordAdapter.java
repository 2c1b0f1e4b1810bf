/*
 * Supplies rows for the exchange record list through EasyRecyclerView's RecyclerArrayAdapter.
 * Every view type gets the same holder, which inflates item_exchange_record and fills its picture,
 * goods line, points, time and state from one ExchangeRecordInfo.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.ExchangeRecordInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class ExchangeRecordAdapter extends RecyclerArrayAdapter<ExchangeRecordInfo> {

    ExchangeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(parent);
    }

    private static class RecordViewHolder extends BaseViewHolder<ExchangeRecordInfo> {
        private ImageView ivPicture;
        private TextView tvName;
        private TextView tvIntegral;
        private TextView tvTime;
        private TextView tvState;

        RecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_exchange_record);
            ivPicture = $(R.id.item_exchange_record_picture);
            tvName = $(R.id.item_exchange_record_name);
            tvIntegral = $(R.id.item_exchange_record_integral);
            tvTime = $(R.id.item_exchange_record_time);
            tvState = $(R.id.item_exchange_record_state);
        }

        @Override
        public void setData(ExchangeRecordInfo data) {
            // Holders are reused for other rows, so every field is set on each bind; leaving one
            // out would show the previous record's value. The goods line formats name and amount
            // through exchange_record_goods, and the points line goes through
            // exchange_record_integral.
            Context context = itemView.getContext();
            ImageLoaderHelper.loadImage(context, ivPicture, data.getPicture());
            tvName.setText(context.getString(R.string.exchange_record_goods, data.getGoodsName(), data.getAmount()));
            tvIntegral.setText(context.getString(R.string.exchange_record_integral, data.getIntegral()));
            tvTime.setText(data.getExchangeTime());
            tvState.setText(data.getState());
        }
    }
}
