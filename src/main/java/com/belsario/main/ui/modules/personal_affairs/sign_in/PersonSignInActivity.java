/*
 * Hosts the sign-in screen. It reads an optional title from the incoming bundle, shows a
 * PersonSignInFragment in the common content container, and asks the Dagger component to inject
 * its presenter. The hooks share state through fields: mTitle from handleBundle feeds initViews,
 * and the fragment set in initViews is what setUpInject hands to the module.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class PersonSignInActivity extends BaseActivity{
    @Inject
    PersonSignInPresenter presenter;
    private PersonSignInFragment fragment;
    private FragmentManager manager;
    private String mTitle;


    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        AppCenterItemInfo info = bundle.getParcelable("info");
        if (info != null){
            mTitle = info.getName();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to the punch_card string when the bundle had no info, or when its name was
        // null or empty.
        if (mTitle == null || mTitle.equals("")){
            mTitle = getResources().getString(R.string.punch_card);
        }
        setToolbarTitle(mTitle);
        setDisplayHomeAsUpEnabled(true);
        // Reuses a fragment already in the container, as after the activity is recreated, so a
        // second copy is not added.
        fragment = (PersonSignInFragment) manager.findFragmentById(R.id.common_content);
        if(null == fragment){
            fragment = PersonSignInFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,fragment,R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void setUpInject() {
        // The module captures the current value of fragment, so the view the presenter receives
        // depends on initViews having run before this hook.
        DaggerPersonSignInCommponent.builder()
                .appComponent(getAppComponent())
                .personSignInModule(new PersonSignInModule(fragment))
                .build()
                .inject(this);
    }

}
