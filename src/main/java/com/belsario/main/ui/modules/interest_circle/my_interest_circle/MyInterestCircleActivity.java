/*
 * Screen that hosts MyInterestCircleFragment in the common layout, with a titled toolbar whose
 * back icon closes the activity. It does no injection itself; the fragment builds its own
 * component.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 我的兴趣社团Activity
 */
public class MyInterestCircleActivity extends BaseActivity{

    private MyInterestCircleFragment myInterestCircleFragment;
    private FragmentManager manager;


    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.mine_interest_circle);
        setDisplayHomeAsUpEnabled(true);
        // Reuses a fragment already in the container, as after recreation when the FragmentManager
        // restores it, so a second copy is not added on top.
        myInterestCircleFragment = (MyInterestCircleFragment) manager.findFragmentById(R.id.common_content);
        if (myInterestCircleFragment == null) {
            myInterestCircleFragment = MyInterestCircleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,
                    myInterestCircleFragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // finish() runs after the base handling, so the back icon always closes this screen.
        finish();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }
}
