/*
 * Consumption history list. For each page the base list fragment requests, loadData asks the
 * presenter for details of type "2", ten at a time. The shared card details adapter draws the rows
 * with a minus sign.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import android.os.Bundle;

import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.one_card.OneCardDetailsAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The card's consumption (details of type "2"), newest first.
 */
public class ConsumerDetailsFragment extends BaseListFragment<ConsumerDetailsPresenter, OneCardItemDetailsInfo> implements ConsumerDetailsContract.View {

    public static ConsumerDetailsFragment newInstance() {
        return new ConsumerDetailsFragment();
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
        // "2" selects consumption, while the recharge list sends "1".
        presenter.loadData(start_page, 10, "2");
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter only arrives through the hosting activity's injection, so it may still be
        // null here.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
