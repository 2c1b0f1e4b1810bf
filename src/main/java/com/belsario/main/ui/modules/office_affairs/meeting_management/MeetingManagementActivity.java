/*
 * Hosts the meeting list fragment under a toolbar with a title and an up arrow, and injects the
 * presenter that loads data into that fragment. The up arrow closes the screen.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 会议管理: my meetings, opened from the app center
 */
public class MeetingManagementActivity extends BaseActivity {

    @Inject
    MeetingManagementPresenter presenter;
    private MeetingManagementFragment fragment;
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
        setToolbarTitle(R.string.meeting_management);
        setDisplayHomeAsUpEnabled(true);
        // A fragment restored after a recreation is reused, and only an empty slot gets a new
        // instance. Either way, the field ends up holding the fragment that is shown.
        fragment = (MeetingManagementFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = MeetingManagementFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module binds the presenter to the fragment field, so this relies on initViews having
        // set it. The presenter's constructor then registers itself on that fragment.
        DaggerMeetingManagementComponent.builder()
                .appComponent(getAppComponent())
                .meetingManagementPresenterModule(new MeetingManagementPresenterModule(fragment))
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
