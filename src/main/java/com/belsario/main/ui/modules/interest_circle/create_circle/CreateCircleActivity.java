/*
 * Activity that hosts the create-circle fragment in R.id.common_content. It builds a Dagger
 * component that injects a presenter using that fragment as its view.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 创建圈子
 *
 */
public class CreateCircleActivity extends BaseActivity {

    private CreateCircleFragment mCreateCircleFragment;

    private FragmentManager manager;

    @Inject
    CreateCirclePresenter mPresenter;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reuses a fragment the manager already holds in the container, such as one restored after
        // recreation, and adds a new one only when none exists.
        mCreateCircleFragment = (CreateCircleFragment) manager.findFragmentById(R.id.common_content);
        if(mCreateCircleFragment == null){
            mCreateCircleFragment = CreateCircleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,mCreateCircleFragment,R.id.common_content);
        }
    }

    @Override
    protected void initVariables() {
        // initViews reads manager, so this must have run before it.
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_add;
    }

    @Override
    protected void setUpInject() {
        // The module receives mCreateCircleFragment as the presenter's view, so this must run
        // after initViews has assigned it.
        DaggerCreateCircleComponent.builder()
                .appComponent(getAppComponent())
                .createCircleModule(new CreateCircleModule(mCreateCircleFragment))
                .build().inject(this);
    }


    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initListener() {

    }
}
