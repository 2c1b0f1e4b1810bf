/*
 * Hosts the email unbinding screen. It reads the email from the launch bundle and places an
 * UnbindEmailFragment in the common container. It then injects a presenter built around that
 * fragment through DaggerUnbindEmailComponent.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 邮箱解绑界面
 */
public class UnbindEmailActivity extends BaseActivity {

    @Inject
    UnbindEmailPresenter presenter;

    private UnbindEmailFragment fragment;
    private String email;
    private FragmentManager manager;


    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        email = bundle.getString("email");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.email_unbind_title);
        setDisplayHomeAsUpEnabled(true);
        // An existing fragment is looked up first, so a recreated activity reuses the one the
        // FragmentManager restored instead of adding a second copy. Only when none is found is a
        // new one created with the email.
        fragment = (UnbindEmailFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = UnbindEmailFragment.newInstance(email);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // The module gets whatever the fragment field holds at this moment as the presenter's
        // view. The presenter then calls setPresenter on it.
        DaggerUnbindEmailComponent.builder()
                .appComponent(getAppComponent())
                .unbindEmailPresenterModule(new UnbindEmailPresenterModule(fragment))
                .build()
                .inject(this);
    }

    /**
     * navigation icon click event : back
     */
    @Override
    protected void onNavigationIconClick() {
        // After the base handling, finish closes the screen when the toolbar navigation icon is
        // pressed.
        super.onNavigationIconClick();
        this.finish();
    }
}
