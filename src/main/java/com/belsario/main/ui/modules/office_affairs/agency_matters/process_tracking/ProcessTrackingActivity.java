/*
 * Single-fragment screen that shows the process flow of one matter. The fragment placed in the
 * common container gets the matter id and the tab index from the extras. setUpInject then builds
 * the presenter around that fragment, so injection relies on initViews having set it.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 流程跟踪 of the matter "affairId", opened from its detail (tab "currentItem").
 */
public class ProcessTrackingActivity extends BaseActivity {

    @Inject
    ProcessTrackingPresenter presenter;
    private ProcessTrackingFragment fragment;
    private FragmentManager fragmentManager;
    private String affairId;
    private int currentItem;

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // getString gives null when "affairId" is missing and getInt gives 0 for a missing
        // "currentItem"; both reach the fragment unchecked.
        affairId = extras.getString("affairId");
        currentItem = extras.getInt("currentItem");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.process_tracking);
        setDisplayHomeAsUpEnabled(true);
        // The fragment is looked up by container first, so a restored one is reused instead of a
        // second one being added on top.
        fragment = (ProcessTrackingFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = ProcessTrackingFragment.newInstance(affairId, currentItem);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module receives the field set in initViews; if it were still null, the presenter's
        // view.setPresenter call would fail.
        DaggerProcessTrackingComponent.builder()
                .appComponent(getAppComponent())
                .processTrackingPresenterModule(new ProcessTrackingPresenterModule(fragment))
                .build().inject(this);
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
