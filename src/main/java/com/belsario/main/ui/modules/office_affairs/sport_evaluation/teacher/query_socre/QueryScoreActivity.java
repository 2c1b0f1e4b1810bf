/*
 * Hosts the query-score list: it reads class id, test type and sport type from the bundle it is
 * given, finds or creates a QueryScoreFragment in R.id.common_content with those values, and
 * injects a QueryScorePresenter built around that fragment as its view. Tapping the toolbar
 * navigation icon closes the screen.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class QueryScoreActivity extends BaseActivity{

    @Inject
    QueryScorePresenter mPresenter;

    private FragmentManager manager;

    private QueryScoreFragment mQueryScoreFragment;

    private String mClassId;
    private String mTestType;
    private String mSportType;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
        mClassId = savedInstanceState.getString("classId");
        mTestType = savedInstanceState.getString("testType");
        mSportType = savedInstanceState.getString("sportType");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.query_score);
        setDisplayHomeAsUpEnabled(true);
        // Reuses a fragment already in the container, such as one restored by the FragmentManager,
        // so a second copy is not added.
        mQueryScoreFragment = (QueryScoreFragment) manager.findFragmentById(R.id.common_content);
        if (mQueryScoreFragment == null){
            mQueryScoreFragment = QueryScoreFragment.newInstance(mClassId,mTestType,mSportType);
            ActivityUtils.addFragmentToActivity(manager, mQueryScoreFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module receives the current value of mQueryScoreFragment, and inject builds the
        // presenter, whose constructor calls setPresenter on it, so the fragment must already be
        // set when this runs.
        DaggerQueryScoreComponent.builder()
                .appComponent(getAppComponent())
                .queryScoreModule(new QueryScoreModule(mQueryScoreFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
