/*
 * Shows the vote ranking for one ballot as a paged two-column list and, when its arguments carry a
 * type, a search bar that filters by person name. Requests go through DefaultRankPresenter, which
 * reports back through loadSuccess, loadFailure and the vote callbacks. mQuery is shared by
 * search, clear and paging, so later pages follow the current search. A vote updates the row at
 * once and sends the request afterwards; a failure rolls the row back.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.PersonVoteEntity;
import com.belsario.main.ui.base.BaseListFragment;

import javax.inject.Inject;

/**
 * 默认排名列表，同时实现查询功能
 */

public class DefaultRankFragment extends BaseListFragment<DefaultRankPresenter ,PersonVoteEntity> implements
        SearchView.OnQueryTextListener,
        DefaultRankAdapter.ArtVoteBtClickListener,
        DefaultRankContract.View{

    private DefaultRankAdapter mAdapter;
    private String mId = "";

    private RelativeLayout rl_vote_search_view_parent;
    private SearchView searchView_vote;

    private boolean mIsSearchType = false;
    private String mQuery = "";
    private String  mStatus;

    private final String  VOTE_NOT_STATUS = "0";		    //未投票0
    private final String  VOTED_STATUS = "1";		        //已投票1

    private final String  VOTE_NOT_BEGIN = "0";		        //投票未开始
    private final String  VOTE_END = "2";		            //投票已结束

    @Inject
    DefaultRankPresenter mPresenter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_art_vote_search;
    }

    @Override
    protected RecyclerArrayAdapter<PersonVoteEntity> getAdapter() {
        // The adapter is kept so the vote handlers can read and update items by position; the
        // fragment itself is the button listener.
        mAdapter = new DefaultRankAdapter(getActivity(),this);
        return mAdapter;
    }

    @Override
    protected void loadData() {
        // Page size is fixed at 10. An empty name asks for the full ranking; after a search, its
        // query asks for more of its results.
        mPresenter.getDefaultRankList(String.valueOf(start_page),
                String.valueOf(10),
                DbHelper.getUserId(context),
                mId,
                mQuery);
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        //两列的纵向网格布局
        StaggeredGridLayoutManager stagg = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(stagg);
        recyclerView.setPadding(4,0,4,0);

        rl_vote_search_view_parent = (RelativeLayout) v.findViewById(R.id.rl_vote_search_view_parent);
        searchView_vote = (SearchView)v.findViewById(R.id.searchView_vote);

        // Keeps the query field expanded instead of collapsing it to an icon.
        searchView_vote.setIconifiedByDefault(false);

        if(mIsSearchType)
            rl_vote_search_view_parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void inject() {
        // Builds a new component on every call. The module passes this fragment as the view, and
        // the presenter registers itself with that view when it is constructed.
        DaggerDefaultRankComponent.builder()
                .appComponent(getAppComponent())
                .defaultRankModule(new DefaultRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void putVoteSuccess(String msg) {
        // The row already shows the vote, so success only displays the server message.
        showToastMsgShort(msg);
    }

    @Override
    public void putVoteFail(String msg,int position) {
        showToastMsgShort(msg);
        // Reverses the optimistic change from OnVoteBtClick: a count of "13" goes back to "12" and
        // the button returns to its vote state. The "vote" payload makes the adapter redraw only
        // the count and the button.
        int count = Integer.parseInt(mAdapter.getItem(position).getCount()) - 1;
        mAdapter.getItem(position).setIsBallot(VOTE_NOT_STATUS);
        mAdapter.getItem(position).setCount(String.valueOf(count));
        mAdapter.notifyItemChanged(position,"vote");
    }

    @Override
    protected void initVariables() {
        inject();
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
        mId = savedInstanceState.getString("id","");
        mStatus = savedInstanceState.getString("status");

        String type = savedInstanceState.getString("type");
        // Only presence matters: any non-null type, such as the "1" the search activity sends,
        // enables search mode.
        if (type != null){
            mIsSearchType = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mIsSearchType) {
            // Makes the parent layout focusable and gives it focus, so the query field does not
            // hold focus when the screen resumes.
            rl_vote_search_view_parent.setFocusable(true);
            rl_vote_search_view_parent.setFocusableInTouchMode(true);
            rl_vote_search_view_parent.requestFocus();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        if(mIsSearchType)
            searchView_vote.setOnQueryTextListener(this);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Empty submissions are refused with a toast; returning false leaves the event to the
        // SearchView's default handling.
        if( TextUtils.isEmpty(query)){
            showToastMsgShort(getResources().getString(R.string.please_input_search_content));
            return false;
        }

        // A search shows its results from their first page.
        start_page = 1;
        // Storing mQuery lets loadData fetch later pages of the same search.
        status = STATUS_REFRESH;
        mQuery = query;
        mPresenter.getDefaultRankList(String.valueOf(start_page),
                String.valueOf(10),
                DbHelper.getUserId(context),
                mId,
                query);

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Clearing the field drops the search and reloads the full ranking through onRefresh;
        // other edits do nothing until they are submitted.
        if( newText == null || newText.length() == 0){
            mQuery = "";
            onRefresh();
        }

        return false;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void OnVoteBtClick(int position) {

        // The checks run in order: ballot not started ("0"), ballot ended ("2"), then already
        // voted for this person. Only a row that passes all three is updated and sent.
        if (mStatus.equals(VOTE_NOT_STATUS)){
            showToastMsgShort(getResources().getString(R.string.artvote_not_begin));
            return;
        }

        if (mStatus.equals(VOTE_END)){
            showToastMsgShort(getResources().getString(R.string.artvote_already_end));
            return;
        }

        if ( mAdapter.getItem(position).getIsBallot().equals(VOTED_STATUS)) {
            showToastMsgShort(getResources().getString(R.string.you_have_voted));
            return;
        }

        String id = mAdapter.getItem(position).getId();
        // Optimistic update: a count of "12" becomes "13" and the row shows as voted before the
        // server answers, and putVoteFail undoes it. The count must parse as an integer.
        int count = Integer.parseInt(mAdapter.getItem(position).getCount()) + 1;
        mAdapter.getItem(position).setIsBallot(VOTED_STATUS);
        mAdapter.getItem(position).setCount(String.valueOf(count));
        mAdapter.notifyItemChanged(position,"vote");


        // The position travels with the request so that a failure can roll back the same row.
        mPresenter.putPersonVoteStatus(mId,id,DbHelper.getUserId(context),position);

    }
}
