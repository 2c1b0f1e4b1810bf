/*
 * Hosts the vote-list screen. It shows a titled toolbar with an up arrow, puts a single list
 * fragment into the shared common layout and builds the component that creates the presenter. The
 * fragment is handed to the module as the view, so the presenter made during injection reports its
 * results to that fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class ArtVoteListActivity extends BaseActivity {
    @Inject
    ArtVoteListPresenter presenter;

    ArtVoteListFragment	fragment;
    FragmentManager fragmentManager;
    private TextView tv_title;

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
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
        tv_title.setText("文艺投票");

        // Reuses a fragment already in the container, as after re-creation, so that a second copy
        // is not added on top of it.
        fragment = (ArtVoteListFragment) fragmentManager.findFragmentById(R.id.common_content);
        if(fragment == null){
            fragment = new ArtVoteListFragment();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerArtVoteListComponent.builder()
                .appComponent(getAppComponent())
                .artListVoteModule(new ArtListVoteModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Closes the screen when the toolbar's up arrow is pressed, after the base class has
        // handled the click.
        finish();
    }
}
