/*
 * Hosts the service search screen: a toolbar with a search title and an up button, and a
 * SearchServiceFragment placed in the common_content container. initViews reuses a fragment the
 * FragmentManager already holds, for example after recreation, and adds a new one only when none
 * exists. setUpInject builds the component with a module that wraps that fragment as the view, so
 * the injected presenter talks to the fragment.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 搜索服务
 */
public class SearchServiceActivity extends BaseActivity {

    @Inject
    SearchServicePresenter mPresenter;

    private FragmentManager manager;
    private SearchServiceFragment mFragment;

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("搜索服务");
        setDisplayHomeAsUpEnabled(true);
        // Looking the fragment up first avoids adding a second copy on top of one the
        // FragmentManager has restored.
        mFragment = (SearchServiceFragment) manager.findFragmentById(R.id.common_content);
        if (mFragment == null) {
            // Create the fragment
            mFragment = SearchServiceFragment.newInstance();
            ActivityUtils.addFragmentToActivity (
                    manager, mFragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // The module receives mFragment as it stands when this runs, and the presenter's
        // constructor then registers itself on that view.
        DaggerSearchServiceComponent
                .builder()
                .appComponent(getAppComponent())
                .searchServiceModule(new SearchServiceModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        onBackPressed();
    }
}
