/*
 * Shows the user's draft votes as a list and opens a vote's details when one is tapped.
 * initVariables runs injection, which builds DaggerDraftComponent and sets mPresenter. loadData
 * and onHiddenChanged then ask the presenter for page start_page with ten items, and the presenter
 * answers through the DraftContract.View methods.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.VoteDetailsActivity;

import java.util.Date;

import javax.inject.Inject;

public class DraftFragment extends BaseListFragment<DraftPresenter, VoteBean> implements DraftContract.View {

    @Inject
    DraftPresenter mPresenter;

    private DraftAdapter mAdapter;

    /**
     * 创建Fragment
     */
    public static DraftFragment newInstance() {

        // The arguments Bundle stays empty, and handleBundle reads nothing.
        Bundle args = new Bundle();

        DraftFragment fragment = new DraftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    @Override
    public void inject() {
        // new DraftModule(this) makes this fragment the view that the presenter reports to.
        DaggerDraftComponent.builder().appComponent(getAppComponent()).draftModule(new DraftModule(this)).build().inject(this);
    }

    @Override
    protected void initVariables() {
        // mPresenter stays null until this runs, so it must happen before any call to loadData or
        // onHiddenChanged.
        inject();
    }

    @Override
    protected RecyclerArrayAdapter<VoteBean> getAdapter() {
        // Keeps a reference so that onItemClick can read the tapped VoteBean.
        mAdapter = new DraftAdapter(getContext());
        return mAdapter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads each time the fragment is shown again, using the same page size, category
            // and status arguments as loadData.
            mPresenter.getDraftVoteList(String.valueOf(start_page), String.valueOf(10), "1", "1");
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getDraftVoteList(String.valueOf(start_page),String.valueOf(10),"1","1");
    }

    @Override
    public void onItemClick(int position) {
        VoteBean voteBean = mAdapter.getItem(position);
        Date date = voteBean.getVoteEndDate();
        // getMonth is zero-based, hence +1, and only the minutes are zero-padded. For example, 5
        // March 9:05 gives "截止3/5 9:05".
        String time = "截止" + (date.getMonth() + 1) + "/" + date.getDate() + " " + date.getHours() + ":" + (date.getMinutes() < 10 ? "0" : "") + date.getMinutes();
        Intent intent = new Intent(getContext(), VoteDetailsActivity.class);
        // The details screen receives the bean and the formatted deadline under the extra keys
        // "voteBean" and "voteEndTime".
        intent.putExtra("voteBean", voteBean);
        intent.putExtra("voteEndTime",time);
        startActivity(intent);
    }

}
