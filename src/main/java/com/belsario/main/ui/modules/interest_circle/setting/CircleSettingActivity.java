/*
 * Hosts the circle settings screen. It reads the circle bean and an edit-permission flag from the
 * launching bundle, places a single settings fragment in the common content container, and
 * connects the presenter to that fragment through the injection component. The fragment reference
 * is shared between view setup and injection, because the module built in setUpInject hands it to
 * the presenter.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import javax.inject.Inject;

/**
 * @description 圈子的设置界面,包含圈子的基本信息和管理员
 */

public class CircleSettingActivity extends BaseActivity {

    @Inject
    CircleSettingPresenter mPresenter;

    private CircleSettingFragment mCircleSettingFragment;
    private FragmentManager manager;

    // 传递过来的圈子整体情况的bean和是否有权限标识
    private WholeInterestBean mWholeInterestBean;
    // 判断是否拥有编辑权限
    private boolean hasPermission;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // The keys "bean" and "permission" match the ones newInstance writes into the fragment
        // arguments, so the same values pass straight through to the fragment.
        mWholeInterestBean = bundle.getParcelable("bean");
        hasPermission = bundle.getBoolean("permission");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_add;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mCircleSettingFragment = (CircleSettingFragment) manager.findFragmentById(R.id.common_content);
        // After a recreation the manager already holds the fragment in common_content. A new one
        // is added only when none is found, so two fragments never stack.
        if(mCircleSettingFragment == null) {
            mCircleSettingFragment = CircleSettingFragment.newInstance(mWholeInterestBean, hasPermission);
            ActivityUtils.addFragmentToActivity(manager, mCircleSettingFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // mCircleSettingFragment must already be assigned when this runs. The module passes it as
        // the view to the presenter constructor, which calls setPresenter on it.
        DaggerCircleSettingComponent.builder()
                .appComponent(getAppComponent())
                .circleSettingModule(new CircleSettingModule(mCircleSettingFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {

    }
}
