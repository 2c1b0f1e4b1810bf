/*
 * Hosts the unbind-phone screen. It reads the phone number from its bundle, places an
 * UnbindPhoneFragment in the common content container (reusing one the fragment manager already
 * holds), and builds the component that injects the presenter. The module receives the fragment as
 * its view, so the presenter reports its results to that fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 解绑手机
 */
public class UnbindPhoneActivity extends BaseActivity {

    @Inject
    UnbindPhonePresenter presenter;

    private FragmentManager manager;

    private UnbindPhoneFragment fragment;

    private String phone;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        phone = bundle.getString("phone");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.phone_unbind_title);
        setDisplayHomeAsUpEnabled(true);

        // Looks for an existing fragment first, so a restored activity does not add a second copy.
        fragment = (UnbindPhoneFragment) manager.findFragmentById(R.id.common_content);

        if (fragment == null){
            fragment = UnbindPhoneFragment.newInstance(phone);
            ActivityUtils.addFragmentToActivity(manager,fragment,R.id.common_content);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        DaggerUnbindPhoneComponent.builder()
                .appComponent(getAppComponent())
                .unbindPhonePresenterModule(new UnbindPhonePresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Closes the screen after the base class has handled the toolbar icon.
        finish();
    }
}
