/*
 * Shows one course. handleBundle reads the HomePageCourse from the extras, and initViews passes it
 * to a new CourseDetailFragment placed in the common content container. The course must therefore
 * be read before initViews runs. The navigation icon closes the screen.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 课程详情: the course of the "homePageCourse" extra.
 */
public class CourseDetailActivity extends BaseActivity {

    private HomePageCourse course;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // Null when the extra is absent, in which case the fragment is given null.
        course = extras.getParcelable("homePageCourse");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.course_detail);
        setDisplayHomeAsUpEnabled(true);
        FragmentManager manager = getSupportFragmentManager();
        // A fragment restored after recreation keeps its own state; a new one is added only when
        // the container is empty.
        if (manager.findFragmentById(R.id.common_content) == null) {
            ActivityUtils.addFragmentToActivity(manager, CourseDetailFragment.newInstance(course), R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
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
