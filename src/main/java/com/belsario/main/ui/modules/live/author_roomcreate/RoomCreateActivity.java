/*
 * Hosts RoomCreateFragment in the common_content container, with a toolbar title and an up button
 * that finishes the activity. On first creation it adds a new fragment. After recreation it reuses
 * the fragment the FragmentManager already holds there. setUpInject builds a RoomCreateComponent
 * that fills the presenter field.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class RoomCreateActivity extends BaseActivity{

    FragmentManager manager;
    @Inject
    RoomCreatePresenter presenter;
    boolean isauthor;
    RoomCreateFragment fragment;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        Intent intent=getIntent();
        // The extra defaults to false when the starting intent omits it.
        isauthor=intent.getBooleanExtra("isauthor",false);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("直播间");
        setDisplayHomeAsUpEnabled(true);
        // Looking the fragment up first stops a restored fragment from being added a second time.
        fragment = (RoomCreateFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = new RoomCreateFragment();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // RoomCreateMoudle gets the fragment field as it stands at this call, so it holds the
        // fragment only if initViews has already assigned it.
        DaggerRoomCreateComponent.builder()
                .appComponent(getAppComponent())
                .roomCreateMoudle(new RoomCreateMoudle(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        finish();
    }

}
