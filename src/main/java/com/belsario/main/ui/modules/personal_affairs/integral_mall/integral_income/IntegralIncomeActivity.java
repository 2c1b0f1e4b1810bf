/*
 * Screen for my points income. It places IntegralIncomeFragment in the common layout, sets a title
 * and shows an up arrow that closes the screen. initViews reuses a fragment already in
 * common_content or adds a new one. setUpInject builds the component with that fragment as the
 * view, so the presenter created there passes itself to the fragment through setPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 积分收入: my points income, page by page.
 */
public class IntegralIncomeActivity extends BaseActivity {

    @Inject
    IntegralIncomePresenter presenter;
    private IntegralIncomeFragment fragment;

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
        // The toolbar title is blanked because the visible title goes into the common_title
        // TextView on the next line.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.integral_income);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = (IntegralIncomeFragment) fragmentManager.findFragmentById(R.id.common_content);
        // A fragment is added only when common_content holds none, for example on first launch, so
        // a restored fragment is not added a second time.
        if (fragment == null) {
            fragment = IntegralIncomeFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerIntegralIncomeComponent.builder()
                .appComponent(getAppComponent())
                .integralIncomePresenterModule(new IntegralIncomePresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Tapping the up arrow closes this activity.
        finish();
    }
}
