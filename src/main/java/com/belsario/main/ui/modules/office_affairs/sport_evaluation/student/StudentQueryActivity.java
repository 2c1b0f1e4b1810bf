/*
 * Hosts the student sports score screen. It sets the toolbar title and up arrow, and places a
 * single StudentQueryFragment in the common_content container. It also builds the injection
 * component with a module that wraps that fragment as the presenter's view. initViews fills
 * mStudentQueryFragment and setUpInject reads it, so the fragment must exist before injection.
 * Tapping the navigation icon closes the activity.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Description: 学生体测成绩查询
 */
public class StudentQueryActivity extends BaseActivity {

    @Inject
    StudentQueryPresenter mPresenter;

    private FragmentManager manager;
    private StudentQueryFragment mStudentQueryFragment;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.student_query_score);
        setDisplayHomeAsUpEnabled(true);

        // Reuses a fragment the manager already holds in the container, such as one restored after
        // a configuration change, and creates and adds a new one only when none is found, avoiding
        // a second copy.
        mStudentQueryFragment = (StudentQueryFragment) manager.findFragmentById(R.id.common_content);
        if(mStudentQueryFragment==null){
            mStudentQueryFragment = StudentQueryFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, mStudentQueryFragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // The module stores whatever mStudentQueryFragment holds at this moment, so a null here
        // would give the presenter no view.
        DaggerStudentQueryComponent.builder()
                .appComponent(getAppComponent())
                .studentQueryModule(new StudentQueryModule(mStudentQueryFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Runs the base handling first, then closes the screen.
        finish();
    }
}
