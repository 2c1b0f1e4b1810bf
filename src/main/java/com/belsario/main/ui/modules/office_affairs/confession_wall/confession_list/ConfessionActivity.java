/*
 * Hosts the confession wall screen by placing a ConfessionFragment in the common_content
 * container, reusing one the fragment manager already holds. It then builds a Dagger component
 * whose module gets that fragment as the contract view. Injecting the presenter builds it, and its
 * constructor registers it with the fragment. So the fragment field must be assigned before
 * setUpInject runs.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 告白墙
 */

public class ConfessionActivity extends BaseActivity implements View.OnClickListener {


    @Inject
    ConfessionPresenter ConfessionPresenter;

    private FragmentManager manager;
    private ConfessionFragment fragment;

    @Override
    protected void initVariables() {
        // The manager is taken here because initViews uses it for the fragment lookup.
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_confession_wall;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Looking the fragment up first keeps the one the manager restores after recreation
        // instead of adding a second copy.
        fragment = (ConfessionFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = ConfessionFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }

    }


    @Override
    protected void setUpInject() {
        DaggerConfessionComponent.builder().appComponent(getAppComponent())
                .confessionPresenterModule(new ConfessionPresenterModule(fragment))
                .build().inject(this);
    }


    @Override
    protected void initListener() {

    }

    /**
     * 处理IntentData
     *
     * @param bundle datas
     */
    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
    }


    @Override
    public void onClick(View v) {

    }
}
