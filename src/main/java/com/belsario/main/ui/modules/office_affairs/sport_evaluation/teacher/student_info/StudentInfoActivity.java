/*
 * Hosts the student info fragment in the common layout. The school number comes from the launching
 * bundle. initViews reuses the fragment already attached to the container or creates one carrying
 * that number. setUpInject builds the component that creates the presenter for that fragment and
 * injects it here.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * description:查询学生兴信息的activity
 */

public class StudentInfoActivity  extends BaseActivity {

    @Inject
    StudentInfoPresenter mStudentInfoPresenter;

    private StudentInfoFragment mStudentInfoFragment;
    private FragmentManager manager;//碎片管理类
    private String mSchoolNumber;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();//实例化碎片管理对象
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mSchoolNumber = bundle.getString("schoolNumber");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.student_info);//设置标题
        setDisplayHomeAsUpEnabled(true);//添加左侧返回按钮
        // Looking up the container first keeps an existing fragment, such as one restored by the
        // fragment manager, instead of adding a second one.
        mStudentInfoFragment = (StudentInfoFragment) manager.findFragmentById(R.id.common_content);
        if (mStudentInfoFragment == null) {
            mStudentInfoFragment = StudentInfoFragment.newInstance(mSchoolNumber);
            ActivityUtils.addFragmentToActivity(manager, mStudentInfoFragment, R.id.common_content);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // The module wraps mStudentInfoFragment as it is at this moment, and inject creates the
        // presenter immediately, so the fragment must already be assigned.
        DaggerStudentInfoComponent.builder()
                .appComponent(getAppComponent())
                .studentInfoModule(new StudentInfoModule(mStudentInfoFragment))
                .build()
                .inject(this);
    }

    /**
     * 监听左侧返回按钮
     */
    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

}
