/*
 * Hosts the list of the user's second-hand items. It finds or adds a FleaSelledFragment in the
 * common content container, then builds the component with a module that wraps that fragment as
 * the view and injects the presenter; the back image finishes the activity.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 我的二手商品
 */

public class FleaSelledActivity extends BaseActivity implements View.OnClickListener {

    private FragmentManager mManager;
    private FleaSelledFragment fragment;
    @Inject
    FleaSelledPresenter presenter;
    private ImageView mIvBack;

    @Override
    protected void initVariables() {
        mManager = getSupportFragmentManager();

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_flea_selled;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIvBack = (ImageView) findViewById(R.id.iv_flea_selled_back);
        // Reusing a fragment already in the container, as the FragmentManager restores after
        // recreation, avoids adding a second copy.
        fragment = (FleaSelledFragment) this.mManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = FleaSelledFragment.newInstance();
            ActivityUtils.addFragmentToActivity(this.mManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundles) {

    }

    @Override
    protected void setUpInject() {
        // The module takes the fragment field as it stands, so this expects initViews to have
        // assigned it; the presenter's constructor then calls setPresenter on that fragment.
        DaggerFleaSelledComponent.builder()
                .appComponent(getAppComponent())
                .fleaSelledPresenterModule(new FleaSelledPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
