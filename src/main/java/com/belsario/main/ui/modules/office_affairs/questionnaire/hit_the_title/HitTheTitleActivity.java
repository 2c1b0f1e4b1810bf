/*
 * Hosts the screen that adds a choice question to a draft. The extras from handleBundle go
 * unchanged to HitTheTitleFragment, which reads the draft id and does the saving, while the
 * activity only sets the toolbar and closes on the up arrow.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.hit_the_title;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 命题: adds a choice question of the draft whose id is the "qid" extra.
 */
public class HitTheTitleActivity extends BaseActivity {

    private FragmentManager manager;
    /**
     * Starts as an empty Bundle, so the fragment still gets arguments when handleBundle is never
     * called; it then reads a "qid" of 0.
     */
    private Bundle args = new Bundle();

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        args = bundle;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.questionnaire_add_choice);
        setDisplayHomeAsUpEnabled(true);
        // After a recreation the restored fragment is already in the container, so a new one is
        // added only when it is empty.
        if (manager.findFragmentById(R.id.common_content) == null) {
            ActivityUtils.addFragmentToActivity(manager, HitTheTitleFragment.newInstance(args), R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
