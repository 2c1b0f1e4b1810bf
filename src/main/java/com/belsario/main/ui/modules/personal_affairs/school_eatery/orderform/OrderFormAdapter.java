/*
 * Binds each OrderDetailInfo to an item_order_form row through EasyRecyclerView's
 * RecyclerArrayAdapter, which holds the list. OnCreateViewHolder returns the same holder type for
 * every view type. setData fills in the eatery name and picture, the state label, the creation
 * time and the sum.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.OrderDetailInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * One row per order: the eatery, when it was ordered, its sum and whether the eatery took it.
 */
public class OrderFormAdapter extends RecyclerArrayAdapter<OrderDetailInfo> {

    /**
     * Kept for image loading and for reading the state labels from resources.
     */
    private Context context;

    public OrderFormAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHolder(parent);
    }

    class OrderHolder extends BaseViewHolder<OrderDetailInfo> {
        /**
         * Field initialisers run after the super constructor has inflated the row, so $ can find
         * these views.
         */
        private ImageView ivPic = $(R.id.order_form_pic);
        private TextView tvName = $(R.id.order_form_name);
        private TextView tvState = $(R.id.order_form_state);
        private TextView tvTime = $(R.id.order_form_time);
        private TextView tvSum = $(R.id.order_form_sum);

        OrderHolder(ViewGroup parent) {
            super(parent, R.layout.item_order_form);
        }

        @Override
        public void setData(OrderDetailInfo data) {
            super.setData(data);
            // getEatery must not be null, since both the name and the picture read from it.
            tvName.setText(data.getEatery().getCanteenName());
            ImageLoaderHelper.loadImage(context, ivPic, data.getEatery().getPicPath());
            // Read again on every bind; the array needs at least three entries.
            String[] states = context.getResources().getStringArray(R.array.school_eatery_order_states);
            // Flag "0" picks the first label, "1" the second, and anything else, null included,
            // the third; e.g. flag "2" shows states[2].
            tvState.setText("0".equals(data.getFlag()) ? states[0] : "1".equals(data.getFlag()) ? states[1] : states[2]);
            tvTime.setText(data.getCreatetimeStr());
            tvSum.setText("￥" + data.getSummation());
        }
    }
}
