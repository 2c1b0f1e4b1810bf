/*
 * List of my points income, shown ten per page. It has no injection of its own: the presenter
 * arrives when IntegralIncomeActivity builds one, because the presenter's constructor calls
 * setPresenter with this fragment. Rows have no click action.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import android.os.Bundle;

import com.belsario.main.entity.IntegralIncomeInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * My points income, newest first.
 */
public class IntegralIncomeFragment extends BaseListFragment<IntegralIncomePresenter, IntegralIncomeInfo> implements IntegralIncomeContract.View {

    public static IntegralIncomeFragment newInstance() {
        return new IntegralIncomeFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<IntegralIncomeInfo> getAdapter() {
        return new IntegralIncomeAdapter(context);
    }

    @Override
    protected void loadData() {
        // start_page comes from the list base class, and the page size is fixed at 10.
        presenter.loadData(start_page, 10);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This guards against a presenter that was never set, for example when the fragment is
        // destroyed before the activity's injection ran.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
