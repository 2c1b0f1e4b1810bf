/*
 * Hosts the recharge history fragment in the common layout. initViews reuses a fragment already in
 * common_content or adds a new one. setUpInject then builds the presenter with that fragment as
 * its view.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 充值记录: the card's recharges, page by page.
 */
public class RechargeDetailsActivity extends BaseActivity {

    @Inject
    RechargeDetailsPresenter presenter;
    private RechargeDetailsFragment fragment;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.one_card_recharge_details);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking up the container first keeps a recreated activity from adding a second fragment
        // on top of the restored one.
        fragment = (RechargeDetailsFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = RechargeDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // This reads the fragment field, so initViews must run before it. Injecting the presenter
        // field makes Dagger construct the presenter, which then calls setPresenter on the
        // fragment.
        DaggerRechargeDetailsComponent.builder()
                .appComponent(getAppComponent())
                .rechargeDetailsPresenterModule(new RechargeDetailsPresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
