/*
 * Hosts the eatery search fragment in the common container, handing it the location from the
 * launching bundle, and has the search component inject its presenter. The fragment is looked up
 * before it is created, so after recreation the restored fragment is reused instead of a second
 * one being added.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.baidu.mapapi.model.LatLng;
import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class SearchEateryActivity extends BaseActivity{

    FragmentManager manager;
    SearchEateryFragment fragment;
    LatLng point;

    @Inject
    SearchEateryPresenter presenter;

    @Override
    protected void initVariables() {
        manager=getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }


    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // Kept for initViews, which passes it to a newly created fragment; a missing "location"
        // key leaves it null.
        point=bundle.getParcelable("location");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("搜索店铺");
        setDisplayHomeAsUpEnabled(true);
        // The fragment manager restores fragments after recreation, so an existing one is reused.
        fragment= (SearchEateryFragment) manager.findFragmentById(R.id.common_content);
        if(fragment==null){
            fragment=SearchEateryFragment.newInstance(point);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
       DaggerSearchEateryComponent.builder()
                .appComponent(getAppComponent())
               .searchEateryModule(new SearchEateryModule(fragment))
               .build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
