/*
 * Binds card transaction rows for both history lists. Each row shows the place, the time, a signed
 * amount and the balance after the transaction. A type of "1" gets a plus sign and the recharge
 * colour. Any other type, including null, gets a minus sign and the consumption colour.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The card's details, recharges (type "1") with a plus and consumption with a minus.
 */
public class OneCardDetailsAdapter extends RecyclerArrayAdapter<OneCardItemDetailsInfo> {

    public OneCardDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailsViewHolder(parent);
    }

    private static class DetailsViewHolder extends BaseViewHolder<OneCardItemDetailsInfo> {
        private TextView tvPlace;
        private TextView tvTime;
        private TextView tvAmount;
        private TextView tvBalance;

        DetailsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_one_card_details);
            tvPlace = $(R.id.item_one_card_place);
            tvTime = $(R.id.item_one_card_time);
            tvAmount = $(R.id.item_one_card_amount);
            tvBalance = $(R.id.item_one_card_balance);
        }

        @Override
        public void setData(OneCardItemDetailsInfo data) {
            Context context = itemView.getContext();
            // Calling equals on the literal means a null type does not throw; it counts as
            // consumption.
            boolean recharge = "1".equals(data.getType());
            tvPlace.setText(data.getPlace());
            tvTime.setText(data.getTime());
            // For example, type "1" with amount "50.00" shows "+50.00", and type "2" with "3.50"
            // shows "-3.50".
            tvAmount.setText((recharge ? "+" : "-") + data.getAmount());
            tvAmount.setTextColor(context.getResources().getColor(recharge ? R.color.one_card_recharge : R.color.one_card_consume));
            // The balance after the transaction goes into the one_card_balance_after format
            // string.
            tvBalance.setText(context.getString(R.string.one_card_balance_after, data.getBalance()));
        }
    }
}
