/*
 * Hosts the vote ranking list in search mode. It reads a ballot id and status from its bundle,
 * sets a fixed toolbar title, and places one DefaultRankFragment in the common content container
 * with those values plus a type argument that turns on the fragment's search bar. The fragment
 * manager is captured in initVariables and used in initViews, so initVariables must run first.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 艺术投票详情(投票搜索)
 */

public class ArtVoteSearchActivity extends BaseActivity {
    private TextView tv_title;
    /**
     * DefaultRankFragment enables search mode for any non-null type argument; it never reads the
     * value itself.
     */
    private final String SEARCH_TYPE = "1";

    private String mId;
    private String mStatus;

    DefaultRankFragment mFragment;
    FragmentManager fragmentManager;

    @Inject
    DefaultRankPresenter mPresenter;


    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
        // id defaults to an empty string; status has no default and stays null when absent, and
        // the fragment's vote button compares against it.
        mId = savedInstanceState.getString("id","");
        mStatus = savedInstanceState.getString("status");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        tv_title = (TextView) findViewById(R.id.common_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("投票详情");
        mFragment = (DefaultRankFragment) fragmentManager.findFragmentById(R.id.common_content);

        // The fragment is created only when the container holds none, so a fragment that the
        // fragment manager restores after recreation is reused instead of a second one being
        // added.
        if (mFragment == null){
            // Create the fragment
            mFragment = new DefaultRankFragment();

            //传递ＩＤ
            Bundle bundle = new Bundle();
            bundle.putString("id",mId);
            bundle.putString("status",mStatus);
            bundle.putString("type",SEARCH_TYPE);
            mFragment.setArguments(bundle);

            ActivityUtils.addFragmentToActivity(fragmentManager, mFragment,R.id.common_content);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Closes the screen after the base handling of the up arrow.
        finish();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {

    }
}
