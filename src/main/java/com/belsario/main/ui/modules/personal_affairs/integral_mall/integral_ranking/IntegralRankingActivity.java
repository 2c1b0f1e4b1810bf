/*
 * Screen for the points ranking. It places IntegralRankingFragment in the common layout, sets a
 * title and shows an up arrow that closes the screen. Unlike the income screen, it injects nothing
 * itself, because the fragment builds its own component.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;


/**
 * 积分排行: hosts the ranking list.
 */
public class IntegralRankingActivity extends BaseActivity {

    private IntegralRankingFragment fragment;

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
        // The toolbar title stays blank, and the visible title goes into common_title.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.integral_ranking);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = (IntegralRankingFragment) fragmentManager.findFragmentById(R.id.common_content);
        // An existing fragment in common_content is kept, so recreation does not add a duplicate.
        if (fragment == null) {
            fragment = IntegralRankingFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    /**
     * Left empty because IntegralRankingFragment runs its own injection in initVariables.
     */
    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // The up arrow closes this activity.
        finish();
    }
}
