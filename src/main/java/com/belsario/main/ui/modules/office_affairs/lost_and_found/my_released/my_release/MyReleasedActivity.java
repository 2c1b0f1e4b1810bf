/*
 * Sets up a title bar with a back arrow, puts the list fragment in the common content slot and
 * injects the presenter bound to that fragment. setUpInject reads the fragment field, so the
 * presenter is tied to whichever fragment initViews found or added. A tap on the back arrow only
 * finishes the activity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 我的发布: hosts MyReleasedFragment, the user's own lost-and-found posts.
 */
public class MyReleasedActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    MyReleasedPresenter presenter;

    private ImageView iv_back;
    private TextView mTitle;

    private MyReleasedFragment fragment;
    private FragmentManager manager;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_released;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = (ImageView) findViewById(R.id.iv_my_released_back);
        mTitle = (TextView) findViewById(R.id.tv_my_released_title);
        mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        mTitle.setText(getResources().getString(R.string.my_released));
        // After a recreation the fragment manager has already restored the fragment. A new one is
        // added only when the slot is empty; adding another would stack a second copy.
        fragment = (MyReleasedFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = MyReleasedFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerMyReleasedComponent.builder()
                .appComponent(getAppComponent())
                .myReleasedPresenterModule(new MyReleasedPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only view given this listener, so any click closes the screen.
        finish();
    }
}
