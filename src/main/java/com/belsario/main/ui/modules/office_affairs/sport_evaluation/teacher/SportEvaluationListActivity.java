/*
 * Hosts the sport evaluation class list fragment inside the common layout and gets its presenter
 * injected through DaggerSportEvaluationListComponent. initViews finds or adds the fragment, and
 * setUpInject passes that fragment to the module as the presenter's view.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 体育测评列表
 */
public class SportEvaluationListActivity extends BaseActivity {

    /**
     * Fetched in both initVariables and handleBundle, so it is set whichever of the two the base
     * class calls.
     */
    private FragmentManager manager;
    @Inject
    SportEvaluationListPresenter mPresenter;

    private SportEvaluationListFragment mSportEvaluationListFragment;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.sport_evaluation);
        setDisplayHomeAsUpEnabled(true);

        // Reusing a fragment already in the container, for example one restored after recreation,
        // keeps a second copy from being added.
        mSportEvaluationListFragment = (SportEvaluationListFragment) manager.findFragmentById(R.id.common_content);
        if(mSportEvaluationListFragment == null){
            mSportEvaluationListFragment = SportEvaluationListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,mSportEvaluationListFragment,R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The presenter's constructor calls setPresenter on the fragment, so
        // mSportEvaluationListFragment must already be set by initViews when this runs.
        DaggerSportEvaluationListComponent.builder()
                .appComponent(getAppComponent())
                .sportEvaluationListModule(new SportEvaluationListModule(mSportEvaluationListFragment))
                .build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        // finish() closes the screen after the base class handles the toolbar back icon.
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void initListener() {

    }
}
