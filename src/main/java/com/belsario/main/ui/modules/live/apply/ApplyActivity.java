/*
 * Hosts ApplyFragment in the common container layout under a toolbar with an up arrow, and gets
 * its ApplyPresenter injected through DaggerApplyComponent.
 */
package com.belsario.main.ui.modules.live.apply;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class ApplyActivity extends BaseActivity {

    FragmentManager fragmentManager;
    ApplyFragment fragment;

    @Inject
    ApplyPresenter presenter;


    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("申请直播间");
        setDisplayHomeAsUpEnabled(true);
        // Looks up an existing fragment first, so after recreation the one the FragmentManager
        // restored is reused instead of a second copy being added.
        fragment = (ApplyFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = new ApplyFragment();
            ActivityUtils.addFragmentToActivity(fragmentManager,fragment,R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // The module is built with the fragment field as the contract view, so ApplyPresenter
        // reports to whichever fragment instance this field holds when injection runs.
        DaggerApplyComponent.builder()
                .appComponent(getAppComponent())
                .applyMoudle(new ApplyMoudle(fragment))
                .build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Tapping the navigation icon closes the screen after the base handling has run.
        finish();
    }
}
