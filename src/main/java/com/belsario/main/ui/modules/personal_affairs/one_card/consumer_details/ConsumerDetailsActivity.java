/*
 * Hosts the consumption list fragment in the common layout. initViews reuses a fragment already in
 * common_content, as happens when the activity is recreated, or adds a new one. setUpInject then
 * builds the presenter with that fragment as its view.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 消费明细: what the card paid, page by page.
 */
public class ConsumerDetailsActivity extends BaseActivity {

    @Inject
    ConsumerDetailsPresenter presenter;
    private ConsumerDetailsFragment fragment;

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
        ((TextView) findViewById(R.id.common_title)).setText(R.string.one_card_consumer_details);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reusing the existing fragment keeps a second copy from being added when the activity is
        // recreated.
        fragment = (ConsumerDetailsFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = ConsumerDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // This reads the fragment field, so initViews must already have run. The injected
        // presenter field makes Dagger build the presenter, and its constructor calls setPresenter
        // on the fragment.
        DaggerConsumerDetailsComponent.builder()
                .appComponent(getAppComponent())
                .consumerDetailsPresenterModule(new ConsumerDetailsPresenterModule(fragment))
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
