/*
 * Hosts the schedule screen. It adds a ScheduleManagementFragment to the common content container,
 * then builds a Dagger component whose presenter module is given that fragment as the contract
 * view, and injects the presenter. setUpInject reads the fragment field, so initViews must have
 * set it before injection runs. The options menu opens ScheduleListActivity, and the toolbar's
 * navigation icon closes the screen.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_list.ScheduleListActivity;

import javax.inject.Inject;

/**
 * 日程管理, opened from the app center; its menu opens the list of all schedules.
 */
public class ScheduleManagementActivity extends BaseActivity {

    @Inject
    ScheduleManagementPresenter presenter;
    private ScheduleManagementFragment fragment;
    private FragmentManager fragmentManager;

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
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.schedule_management);
        setDisplayHomeAsUpEnabled(true);
        // After a configuration change the fragment manager restores the earlier fragment. Looking
        // it up first means a new one is added only when none exists, which avoids stacking two
        // copies.
        fragment = (ScheduleManagementFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = ScheduleManagementFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The fragment becomes the presenter's view through this module.
        DaggerScheduleManagementComponent.builder()
                .appComponent(getAppComponent())
                .scheduleManagementPresenterModule(new ScheduleManagementPresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_schedule_management, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the schedule-list item is handled here; every other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.menu_schedule_list) {
            startActivity(ScheduleListActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
