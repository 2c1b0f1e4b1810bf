/*
 * Shows the list of all votes, loads pages through the injected WholePresenter, and opens a detail
 * screen when a row is tapped. initVariables builds a fresh WholeComponent and injects before any
 * load, so mPresenter is set by the time loadData or onHiddenChanged uses it. Each load asks for
 * page start_page with ten rows, an empty title filter and state "0". Results come back through
 * the view methods the presenter calls.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.DateUtil;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.VoteDetailsActivity;

import javax.inject.Inject;

/**
 * 全部投票列表
 */
public class WholeFragment extends BaseListFragment<WholePresenter, VoteBean>
        implements WholeContract.View {

    @Inject
    WholePresenter mPresenter;

    private WholeAdapter mAdapter;


    public static WholeFragment newInstance() {
        Bundle args = new Bundle();
        WholeFragment fragment = new WholeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {}

    @Override
    protected void initVariables() {
        inject();
    }

    @Override
    protected RecyclerArrayAdapter<VoteBean> getAdapter() {
        // The adapter is kept in a field so that onItemClick can read the tapped VoteBean back by
        // position.
        mAdapter = new WholeAdapter(getContext());
        return mAdapter;
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is reloaded each time the fragment becomes visible again, using the same
        // request as loadData.
        if (!hidden) {
            mPresenter.getAllVoteList(String.valueOf(start_page), String.valueOf(10), "", "0");
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getAllVoteList(String.valueOf(start_page), String.valueOf(10), "", "0");
    }

    @Override
    public void onItemClick(int position) {
        VoteBean voteBean = mAdapter.getItem(position);
        // Formats the end date as month/day hour:minute, for example 03/15 18:30, after a fixed
        // prefix. The bean and this string both go to the detail screen as extras, with
        // alreadyVote set to false.
        String finalVoteEndTime = "截止" + DateUtil.dateToString(voteBean.getVoteEndDate(), "MM/dd HH:mm");

        Intent intent = new Intent(getContext(), VoteDetailsActivity.class);
        intent.putExtra("voteBean", voteBean);
        intent.putExtra("voteEndTime", finalVoteEndTime);
        intent.putExtra("alreadyVote", false);
        startActivity(intent);

    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // Base setup may leave immersionBar null; in that case the styling is skipped.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.vote_toolbar).fitsSystemWindows(true).init();
    }

    @Override
    public void inject() {
        DaggerWholeComponent.builder()
                .appComponent(getAppComponent())
                .wholeModule(new WholeModule(this))
                .build()
                .inject(this);
    }
}
