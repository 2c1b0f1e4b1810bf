/*
 * Hosts the voter list for one vote. It reads the vote id from the launch bundle and places a
 * VotePersonDetailFragment for that id in R.id.common_content. It also builds the component that
 * injects the presenter. The module is given the fragment as its view, so the presenter reports
 * results to the fragment, not to this activity.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class VotePersonDetailActivity extends BaseActivity {

   @Inject VotePersonDetailPresenter mPresenter;

   private FragmentManager manager;
   private VotePersonDetailFragment  mVotePersonDetailFragment;
   private String mVoteId;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // The vote id is read under the key voteId, the same key the fragment uses for its own
        // arguments.
        mVoteId = (String)bundle.get("voteId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_vote_person_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reuses a fragment already in the container, such as one restored after a configuration
        // change. A new fragment is created and added only when none is found, so fragments do not
        // stack up.
        mVotePersonDetailFragment = (VotePersonDetailFragment)manager.findFragmentById(R.id.common_content);
        if (mVotePersonDetailFragment == null){
            mVotePersonDetailFragment = VotePersonDetailFragment.newInstance(mVoteId);
            ActivityUtils.addFragmentToActivity(manager,mVotePersonDetailFragment,R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        DaggerVotePersonDetailComponent.builder()
                .appComponent(getAppComponent())
                .votePersonDetailModule(new VotePersonDetailModule(mVotePersonDetailFragment))
                .build()
                .inject(this);
    }
}
