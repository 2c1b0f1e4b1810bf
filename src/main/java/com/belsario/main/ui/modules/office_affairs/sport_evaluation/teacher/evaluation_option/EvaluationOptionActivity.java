/*
 * Reads the class id from the launch extras. In initViews it reuses the fragment already in the
 * common_content container, or creates one for that class. setUpInject then builds the Dagger
 * component and hands that fragment to the module as its view. The module gets
 * mEvaluationOptionFragment as it stands at that moment, and the field stays null until initViews
 * has set it.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 测评选项: hosts EvaluationOptionFragment for the class named by the "classId" extra.
 */
public class EvaluationOptionActivity extends BaseActivity {

    private FragmentManager manager;
    private EvaluationOptionFragment mEvaluationOptionFragment;
    private String mClassId;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mClassId = bundle.getString("classId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.evaluation_option);
        setDisplayHomeAsUpEnabled(true);
        // After a recreate, the fragment manager restores the earlier fragment into the container,
        // so it is looked up first. Adding a new one every time would stack a second fragment in
        // the same container.
        mEvaluationOptionFragment = (EvaluationOptionFragment) manager.findFragmentById(R.id.common_content);
        if (mEvaluationOptionFragment == null) {
            mEvaluationOptionFragment = EvaluationOptionFragment.newInstance(mClassId);
            ActivityUtils.addFragmentToActivity(manager, mEvaluationOptionFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerEvaluationOptionComponent.builder()
                .appComponent(getAppComponent())
                .evaluationOptionModule(new EvaluationOptionModule(mEvaluationOptionFragment))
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
