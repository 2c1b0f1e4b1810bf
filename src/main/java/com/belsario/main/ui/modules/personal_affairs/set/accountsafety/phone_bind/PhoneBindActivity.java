/*
 * Hosts the phone-binding screen. It sets the toolbar, reuses the PhoneBindFragment already in the
 * common_content container or adds a new one, and builds the Dagger component with that fragment
 * as the view, so the presenter is injected into this activity.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class PhoneBindActivity extends BaseActivity {

    @Inject
    PhoneBindPresenter presenter;

    private FragmentManager manager;

    private PhoneBindFragment fragment;

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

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
        setToolbarTitle(R.string.phone_bind_title);
        setDisplayHomeAsUpEnabled(true);   //显示导航栏
        // Looking the fragment up first keeps one that the FragmentManager restored, for example
        // after the activity is recreated, instead of adding a second one.
        fragment = (PhoneBindFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = PhoneBindFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,fragment,R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // fragment must already be non-null here: the module passes it to the PhoneBindPresenter
        // constructor, which calls setPresenter on it.
        DaggerPhoneBindComponent.builder()
                .appComponent(getAppComponent())
                .phoneBindPresenterModule(new PhoneBindPresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
