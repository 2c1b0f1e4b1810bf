/*
 * Hosts the phone password-reset fragment inside the common layout and passes it the account read
 * from the launching bundle. It also has the component inject the presenter, with that fragment as
 * the presenter's view.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class FindPasswordByPhoneActivity extends BaseActivity {


    private FindPasswordByPhoneFragment fragment;

    private FragmentManager manager;

    private String account;

    @Inject
    FindPasswordByPhonePresenter presenter;




    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // The same "account" key is forwarded to the fragment through newInstance, and a missing
        // key leaves account null, which the fragment treats as empty.
        account = bundle.getString("account");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.find_password_title);
        setDisplayHomeAsUpEnabled(true);
        // Reuses a fragment already attached to common_content, as the fragment manager restores
        // after the activity is recreated. A new one is created and added only when none is found,
        // which avoids stacking a duplicate.
        fragment = (FindPasswordByPhoneFragment)
                manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = FindPasswordByPhoneFragment.newInstance(account);
            ActivityUtils.addFragmentToActivity(
                    manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerFindPasswordByPhoneComponent.builder()
                .appComponent(getAppComponent())
                .findPasswordByPhonePresenterModule(new FindPasswordByPhonePresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
