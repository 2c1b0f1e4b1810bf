/*
 * Ranking list, ten users per page, with no row action. This fragment injects itself in
 * initVariables, so the presenter is created here and registers with this fragment through
 * setPresenter. onDestroy clears its pending requests.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import android.os.Bundle;

import com.belsario.main.entity.IntegralRankingInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * The users by points, most first.
 */
public class IntegralRankingFragment extends BaseListFragment<IntegralRankingPresenter, IntegralRankingInfo> implements IntegralRankingContract.View {

    @Inject
    IntegralRankingPresenter presenter;

    public static IntegralRankingFragment newInstance() {
        return new IntegralRankingFragment();
    }

    @Override
    protected void initVariables() {
        // Passing this fragment as the view is what links the presenter to it, since the presenter
        // constructor calls setPresenter.
        DaggerIntegralRankingComponent.builder()
                .appComponent(getAppComponent())
                .integralRankingPresenterModule(new IntegralRankingPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<IntegralRankingInfo> getAdapter() {
        return new IntegralRankingAdapter(context);
    }

    @Override
    protected void loadData() {
        // The page size is fixed at 10. start_page comes from the list base class.
        presenter.loadData(start_page, 10);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips the cancel when no presenter was injected.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
