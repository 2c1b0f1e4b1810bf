/*
 * Hosts the vote-group screen. It reads the vote id from the launching bundle, places a
 * VoteGroupFragment for that id in the common_content container, and has DaggerVoteGroupComponent
 * inject a presenter bound to that fragment. Injection uses mVoteGroupFragment as the view, so it
 * depends on initViews having set that field first.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 查看投票的分组情况
 */

public class VoteGroupActivity extends BaseActivity {
    @Inject
    VoteGroupPresenter mPresenter;
    private String mVoteId;//投票id
    private FragmentManager manager;
    private VoteGroupFragment mVoteGroupFragment;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mVoteId = (String) bundle.get("voteId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_vote_group;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Looking up the container first reuses a fragment that the FragmentManager restored after
        // recreation, so a second copy is not added on top of it.
        mVoteGroupFragment = (VoteGroupFragment) manager.findFragmentById(R.id.common_content);
        if (mVoteGroupFragment == null) {
            mVoteGroupFragment = VoteGroupFragment.newInstance(mVoteId);
            ActivityUtils.addFragmentToActivity(manager, mVoteGroupFragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // The presenter is built against mVoteGroupFragment, so this must run after initViews has
        // assigned it. The presenter's constructor then hands itself to that fragment through
        // setPresenter.
        DaggerVoteGroupComponent.builder().appComponent(getAppComponent())
                .voteGroupModule(new VoteGroupModule(mVoteGroupFragment)).build().inject(this);
    }
}
