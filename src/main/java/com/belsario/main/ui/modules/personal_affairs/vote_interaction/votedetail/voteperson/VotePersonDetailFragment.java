/*
 * Shows the people who voted on one vote. The vote id arrives in the fragment arguments under the
 * key voteId. handleBundle reads it and asks the presenter to load the voters, and the presenter
 * answers through showVotePersonList or showError. mData is the same list the adapter reads, so
 * adding to it and notifying the adapter is how rows appear. The status bar uses a dark font on
 * the vote toolbar color.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteResultDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class VotePersonDetailFragment extends BaseFragment<VotePersonDetailPresenter> implements VotePersonDetailContract.View {


    private ImageView mBack;
    private RecyclerView mRecyclerView;
    private RelativeLayout mErrorLayout;
    private PersonDetailAdapter mAdapter;
    /**
     * Same list object the adapter reads. It is created in initVariables and handed to the adapter
     * in initViews, and it is never reassigned, so the adapter keeps seeing updates.
     */
    private List<VoteResultDetailEntity> mData;
    private String mVoteId;

    public static VotePersonDetailFragment newInstance(String voteId){
        Bundle bundle = new Bundle();
        bundle.putString("voteId",voteId);
        VotePersonDetailFragment fragment = new VotePersonDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {
        mData = new ArrayList<>();
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mVoteId = (String)bundle.get("voteId");
        // The presenter must already be set here. The presenter's constructor registers itself
        // with this view through setPresenter.
        presenter.getVotePersons(mVoteId);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_vote_person_detail;
    }

    @Override
    protected void initViews(View view) {
        mBack = view.findViewById(R.id.iv_vote_back);
        mErrorLayout = view.findViewById(R.id.rl_error);
        mRecyclerView = view.findViewById(R.id.rv_vote_detail);
        // Passes mData itself rather than a copy, which is what lets showVotePersonList update the
        // list shown.
        mAdapter = new PersonDetailAdapter(getContext(),mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the hosting activity rather than popping this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void showVotePersonList(List<VoteResultDetailEntity> list) {
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String content) {
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base setup may leave immersionBar null, and then the status bar styling is skipped.
        if (immersionBar == null)
            return;
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.vote_toolbar)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }
}
