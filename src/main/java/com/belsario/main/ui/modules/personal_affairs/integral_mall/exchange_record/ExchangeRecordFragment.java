/*
 * Lists my exchange records page by page on BaseListFragment. Dagger injects the presenter,
 * loadData asks it for ten records from start_page, and the results come back through the
 * BaseListView callbacks. The adapter made in getAdapter is kept so that a tap can read the record
 * it opens.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import android.content.Intent;
import android.os.Bundle;

import com.belsario.main.entity.ExchangeRecordInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail.ExchangeRecordDetailActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * My exchange records; a tap opens the record's detail.
 */
public class ExchangeRecordFragment extends BaseListFragment<ExchangeRecordPresenter, ExchangeRecordInfo>
        implements ExchangeRecordContract.View {

    @Inject
    ExchangeRecordPresenter presenter;
    private ExchangeRecordAdapter adapter;

    public static ExchangeRecordFragment newInstance() {
        return new ExchangeRecordFragment();
    }

    @Override
    protected void initVariables() {
        // The presenter field stays null until this component has injected it, so this must run
        // before any load.
        DaggerExchangeRecordComponent.builder()
                .appComponent(getAppComponent())
                .exchangeRecordPresenterModule(new ExchangeRecordPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<ExchangeRecordInfo> getAdapter() {
        adapter = new ExchangeRecordAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        presenter.loadData(start_page, 10);
    }

    /** The page is loaded again each time it comes into view, so a new exchange shows up. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may report visibility before the list is set up; the null check skips
        // refreshing in that case.
        if (isVisibleToUser && recyclerView != null) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, ExchangeRecordDetailActivity.class);
        // The detail screen reads this value back with getString("id"), so the key must match on
        // both sides.
        intent.putExtra("id", adapter.getItem(position).getId());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.cancelRequest();
    }
}
