/*
 * Hosts the circle search screen. It reuses or adds a SearchCircleFragment in the common content
 * container, then builds a DaggerSearchCircleComponent whose module is given that fragment as its
 * view. Injecting the activity creates the SearchCirclePresenter, and the presenter's constructor
 * links itself to the fragment.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 搜索圈子界面
 */
public class SearchCircleActivity extends BaseActivity{
    @Inject
    SearchCirclePresenter mPresenter;
    private FragmentManager manager;
    private SearchCircleFragment mSearchCircleFragment;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("圈子搜索");
        setDisplayHomeAsUpEnabled(true);
        // Looking the fragment up first means a fragment the FragmentManager has already restored,
        // for example after recreation, is reused instead of a second one being added.
        mSearchCircleFragment = (SearchCircleFragment) manager.findFragmentById(R.id.common_content);
        if (mSearchCircleFragment == null) {
            mSearchCircleFragment = SearchCircleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,mSearchCircleFragment,R.id.common_content);
        }

    }

    @Override
    protected void setUpInject() {
        // The module receives whatever mSearchCircleFragment holds at this point, so it must
        // already be set by initViews, because the presenter constructor calls setPresenter on it.
        DaggerSearchCircleComponent.builder()
                .appComponent(getAppComponent())
                .searchCircleModule(new SearchCircleModule(mSearchCircleFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
