/*
 * List adapter for points income. Each row inflates item_integral_income and shows the source, the
 * time and the points earned from one IntegralIncomeInfo.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.IntegralIncomeInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class IntegralIncomeAdapter extends RecyclerArrayAdapter<IntegralIncomeInfo> {

    IntegralIncomeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row type, so viewType is ignored.
        return new IncomeViewHolder(parent);
    }

    /**
     * The holder looks up its three TextViews once and reuses them on every bind.
     */
    private static class IncomeViewHolder extends BaseViewHolder<IntegralIncomeInfo> {
        private TextView tvSource;
        private TextView tvTime;
        private TextView tvIntegral;

        IncomeViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_integral_income);
            tvSource = $(R.id.item_integral_income_source);
            tvTime = $(R.id.item_integral_income_time);
            tvIntegral = $(R.id.item_integral_income_integral);
        }

        @Override
        public void setData(IntegralIncomeInfo data) {
            tvSource.setText(data.getSource());
            // Source and time are shown exactly as received, with no formatting here.
            tvTime.setText(data.getTime());
            // The points are inserted into the integral_income_integral format string, so the
            // resource sets the surrounding text.
            tvIntegral.setText(itemView.getContext().getString(R.string.integral_income_integral, data.getIntegral()));
        }
    }
}
