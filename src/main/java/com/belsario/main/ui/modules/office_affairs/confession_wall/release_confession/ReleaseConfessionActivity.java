/*
 * Hosts the form for publishing a confession. It sets up a back icon and a title bar whose
 * subtitle acts as the submit button, places a ReleaseConfessionFragment in the common_content
 * container, and injects a ReleaseConfessionPresenter built with that fragment. The fragment field
 * links these steps, so initViews has to assign it before setUpInject runs and before any click
 * reaches onClick.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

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

public class ReleaseConfessionActivity extends BaseActivity implements View.OnClickListener {

    @Inject ReleaseConfessionPresenter releaseConfessionPresenter;
    private ImageView iv_back;
    private TextView mTitle;
    private TextView mSubTitle;
    private ReleaseConfessionFragment fragment;
    private FragmentManager manager;
    private TextView tv_release_news;

    @Override
    protected void initVariables() {
        // initViews reads this manager to find or add the fragment, so it must be set first.
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_confession_wall_release;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = (ImageView) findViewById(R.id.iv_confession_release_back);
        mTitle = (TextView) findViewById(R.id.tv_confession_release_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        mTitle.setText(getResources().getString(R.string.release_confession_wall));
        mSubTitle = (TextView) findViewById(R.id.tv_confession_release_subtitle);
        mSubTitle.setVisibility(View.VISIBLE);
        mSubTitle.setText("发布");
        mSubTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        // 使用FragmentManager加载发布表白的Fragment
        fragment = (ReleaseConfessionFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = ReleaseConfessionFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // Hands the module whatever the fragment field holds right now, and that field is assigned
        // only in initViews.
        DaggerReleseConfessionComponent.builder()
                .appComponent(getAppComponent())
                .releaseConfessionPresenterModule(new ReleaseConfessionPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(this);
        mSubTitle.setOnClickListener(this);
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {}

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, and only the two views registered in initListener are
        // expected here.
        if (v.getId() == R.id.iv_confession_release_back) {
            finish();
        } else if (v.getId() == R.id.tv_confession_release_subtitle) {
            // Tapping the subtitle delegates submission to the fragment.
            fragment.submit();
        }
    }
}
