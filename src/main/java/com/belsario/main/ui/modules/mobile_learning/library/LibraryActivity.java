/*
 * Activity for the library screen. It sets the toolbar title and up arrow, then places one
 * LibraryFragment into the common_content container of the shared common layout. Tapping the
 * navigation icon closes the activity.
 */
package com.belsario.main.ui.modules.mobile_learning.library;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

public class LibraryActivity extends BaseActivity{

    private FragmentManager manager;
    @Override
    protected void initVariables() {
        // initViews reads this field, so it must already be set when initViews runs.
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
        setToolbarTitle(R.string.library);
        setDisplayHomeAsUpEnabled(true);
        // After a configuration change the fragment manager restores the earlier fragment. Looking
        // it up first and creating one only when it is missing avoids adding a second copy.
        LibraryFragment homeFragment = (LibraryFragment) manager.findFragmentById(R.id.common_content);
        if (homeFragment == null){
            // Create the fragment
            homeFragment = LibraryFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, homeFragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
