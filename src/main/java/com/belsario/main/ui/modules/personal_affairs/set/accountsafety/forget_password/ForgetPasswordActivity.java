/*
 * Hosts the forget-password fragment in the common layout with a toolbar title and an up arrow,
 * and injects the presenter built for that fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity {

    @Inject
    ForgetPasswordPresenter presenter;

    private FragmentManager manager;

    private ForgetPasswordFragment fragment;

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
        super.setToolbarTitle(R.string.forget_password_title);
        super.setDisplayHomeAsUpEnabled(true);
        // After recreation the fragment manager may already hold the fragment, so it is reused; a
        // new one is added only when none is found, which avoids a second copy.
        fragment = (ForgetPasswordFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null){
            fragment = ForgetPasswordFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,fragment,R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void setUpInject() {
        // The module receives the current value of the fragment field, and building the presenter
        // calls setPresenter on it, so initViews must have set fragment before this runs or the
        // presenter constructor meets a null view.
        DaggerForgetPasswordComponent.builder().appComponent(getAppComponent())
                .forgetPasswordPresenterModule(new ForgetPasswordPresenterModule(fragment)).build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        this.finish();
    }
}
