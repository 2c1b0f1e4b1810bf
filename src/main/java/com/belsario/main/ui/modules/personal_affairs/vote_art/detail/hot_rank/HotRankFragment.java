/*
 * Shows the hot rank list for one item, whose id comes from the "id" bundle argument.
 * initVariables injects the presenter, and loadData asks it for the list of that id.
 * loadRankSuccess stops the refresh indicator and replaces the adapter contents with the result.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.HotRankEntity;
import com.belsario.main.ui.base.BaseListFragment;

import java.util.List;

import javax.inject.Inject;

public class HotRankFragment extends BaseListFragment<HotRankPresenter, HotRankEntity.BollotDetails> implements HotRankContract.View {
    /**
     * Starts empty and is replaced by handleBundle. loadData sends whatever value it holds at the
     * moment it runs.
     */
    private String mId = "";
    @Inject
    HotRankPresenter mPresenter;

    private HotRankAdapter mAdapter;

    @Override
    public void inject() {
        // Builds a new component on each call, with a module that holds this fragment as the view,
        // so the injected presenter reports back to this fragment.
        DaggerHotRankComponent.builder()
                .appComponent(getAppComponent())
                .hotRankModule(new HotRankModule(this))
                .build().inject(this);
    }

    @Override
    protected RecyclerArrayAdapter<HotRankEntity.BollotDetails> getAdapter() {
        mAdapter = new HotRankAdapter(getContext());
        return mAdapter;
    }


    @Override
    protected void loadData() {
        mPresenter.getHotRankList(mId);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected void initVariables() {
        inject();
        // The whole rank list comes in one request, so load-more is turned off before the list
        // is set up.
        setLoadMoreEnabled(false);
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    public void loadRankSuccess(List<HotRankEntity.BollotDetails> rankList) {
        recyclerView.setRefreshing(false);
        // Removing everything before adding makes each successful load replace the list rather
        // than append to it.
        mAdapter.removeAll();
        mAdapter.addAll(rankList);
        mAdapter.notifyDataSetChanged();

    }
}
