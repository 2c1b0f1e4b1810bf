/*
 * Hosts the email-binding screen. It shows a toolbar with up navigation, adds an EmailBindFragment
 * to the common content container unless one is already there, and builds the component that
 * injects the presenter. The presenter module gets the fragment as its view. If setUpInject ran
 * while fragment was still null, the presenter constructor would fail on view.setPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class EmailBindActivity extends BaseActivity {

    @Inject
    EmailBindPresenter presenter;


    private FragmentManager manager;
    private EmailBindFragment fragment ;


    @Override
    protected void initListener() {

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
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.email_bind_title);
        setDisplayHomeAsUpEnabled(true);

        // Looks for an existing fragment first so that a recreated activity reuses the one the
        // FragmentManager restored, rather than adding a second copy.
        fragment = (EmailBindFragment) manager.findFragmentById(R.id.common_content);

        if (fragment == null) {
            fragment = EmailBindFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,fragment,
                    R.id.common_content);
        }
    }


    @Override
    protected void setUpInject() {
        DaggerEmailBindComponent.builder()
                .appComponent(getAppComponent())
                .emailBindPresenterModule(new EmailBindPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Up navigation closes this screen outright.
        finish();
    }
}
