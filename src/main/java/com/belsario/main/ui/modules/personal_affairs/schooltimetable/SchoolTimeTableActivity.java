/*
 * Hosts SchoolTimeTableFragment in the container of the shared common layout, with an empty title
 * and up navigation. setUpInject builds the timetable component with an AppComponent and a module
 * made from the fragment field, then injects the presenter into this activity. The up arrow
 * finishes the activity.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * <p>
 * 功能描述：课程表界面<br>
 * <p>
 */
public class SchoolTimeTableActivity extends BaseActivity {

    @Inject
    SchoolTimeTablePresenter presenter;

    /**
     * SchoolTimeTableFragment kebiao
     */
    private SchoolTimeTableFragment fragment;
    private FragmentManager manager;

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
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        // Looks for an existing fragment first, so that when the activity is recreated the
        // fragment restored by the manager is reused instead of a second copy being added.
        fragment = (SchoolTimeTableFragment) manager.findFragmentById(R.id.common_content);

        if (fragment == null) {
            fragment = new SchoolTimeTableFragment();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // Each call builds a new module and component, and so a new presenter. The module receives
        // whatever the fragment field holds when this method runs.
        DaggerSchoolTimeTableCompoent.builder()
                .appComponent(getAppComponent())
                .schoolTimeTableMoudle(new SchoolTimeTableMoudle(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void handleBundle(@NonNull Bundle arguments) {

    }

    @Override
    protected void onNavigationIconClick() {
        // The superclass handling runs first, and finish then closes the screen.
        super.onNavigationIconClick();
        finish();
    }
}
