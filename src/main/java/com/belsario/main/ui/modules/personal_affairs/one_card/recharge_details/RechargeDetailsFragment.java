/*
 * Recharge history list. For each page the base list fragment requests, loadData asks the
 * presenter for details of type "1", ten at a time. The shared card details adapter draws the rows
 * with a plus sign.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import android.os.Bundle;

import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.one_card.OneCardDetailsAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The card's recharges (details of type "1"), newest first.
 */
public class RechargeDetailsFragment extends BaseListFragment<RechargeDetailsPresenter, OneCardItemDetailsInfo> implements RechargeDetailsContract.View {

    public static RechargeDetailsFragment newInstance() {
        return new RechargeDetailsFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<OneCardItemDetailsInfo> getAdapter() {
        return new OneCardDetailsAdapter(context);
    }

    @Override
    protected void loadData() {
        // "1" selects recharges, while the consumption list sends "2".
        presenter.loadData(start_page, 10, "1");
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is only set by the hosting activity's injection, so it may still be null
        // when this runs.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
