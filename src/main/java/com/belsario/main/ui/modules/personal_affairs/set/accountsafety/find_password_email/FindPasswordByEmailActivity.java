/*
 * Hosts the email password-recovery fragment in the shared R.layout.common container and wires up
 * its presenter by injection. The account string read from the launching bundle is passed into the
 * fragment, and setUpInject builds the component with that fragment as the presenter's view.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 邮箱已发送提示。
 */
public class FindPasswordByEmailActivity extends BaseActivity {

    @Inject
    FindPasswordByEmailPresenter presenter;

    private FindPasswordByEmailFragment fragment;

    private String account;      //帐号

    private FragmentManager manager;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        account = bundle.getString("account");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.find_password_title);
        setDisplayHomeAsUpEnabled(true);
        // Reuses a fragment the FragmentManager has already restored into common_content, such as
        // after the activity is recreated, so that a second copy is not added on top of it.
        fragment = (FindPasswordByEmailFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = FindPasswordByEmailFragment.newInstance(account);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {}

    @Override
    protected void setUpInject() {
        // Requires fragment to be assigned already, because injection builds the presenter right
        // away and its constructor calls setPresenter on the view passed in.
        DaggerFindPasswordByEmailComponent.builder()
                .appComponent(getAppComponent())
                .findPasswordByEmailPresenterModule(new FindPasswordByEmailPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }


}
