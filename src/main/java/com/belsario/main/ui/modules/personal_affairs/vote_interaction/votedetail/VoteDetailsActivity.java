/*
 * Shows the details of one vote by hosting a single VotingSingleFragment and injecting a
 * VoteDetailsPresenter that uses that fragment as its view. The bundle supplies the vote and its
 * end time, which are passed to the fragment when it is first created. The fragment manager is
 * fetched in initVariables and used in initViews. setUpInject builds the component with whatever
 * fragment the field holds at that moment, so the fragment must be set before injection.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

import javax.inject.Inject;

/**
 * Description: 投票详情.
 */

public class VoteDetailsActivity extends BaseActivity {

    private VoteBean mVoteBean;
    private String mEndTime;
    private String mVoteStatus;

    private FragmentManager manager;
    private VotingSingleFragment mVotingSingleFragment;

    @Inject
    VoteDetailsPresenter mPresenter;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // The bundle must carry a VoteBean under "voteBean", because its status is read on the
        // next step. A missing entry ends in a NullPointerException there.
        mVoteBean = (VoteBean) bundle.get("voteBean");
        mEndTime = (String) bundle.get("voteEndTime");
        mVoteStatus = mVoteBean.getStatus();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_vote_details;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reuses a fragment already attached to common_content, such as one the fragment manager
        // restored after the activity was recreated, so a second copy is not added on top of it.
        mVotingSingleFragment = (VotingSingleFragment) manager.findFragmentById(R.id.common_content);
        if (mVotingSingleFragment == null) {
            mVotingSingleFragment = VotingSingleFragment.newInstance(mVoteBean, mEndTime);
            ActivityUtils.addFragmentToActivity(manager, mVotingSingleFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The fragment becomes the presenter's view. The presenter's constructor calls
        // setPresenter on it during inject, so mVotingSingleFragment must not be null at this
        // point.
        DaggerVoteDetailsComponent.builder().appComponent(getAppComponent()).voteDetailsModule(
                new VoteDetailsModule(mVotingSingleFragment)
        ).build().inject(this);
    }

}
