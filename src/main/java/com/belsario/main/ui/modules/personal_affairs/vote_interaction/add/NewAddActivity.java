/*
 * Hosts the new-vote form as a single fragment and wires its presenter through
 * DaggerNewAddComponent. The fragment is passed to NewAddModule as the contract View. The base
 * class drives the lifecycle hooks, so the fragment handed to the module is whatever
 * mNewAddFragment holds when setUpInject() runs. Back presses are routed to the fragment's
 * saveDraft().
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 新建投票
 */

public class NewAddActivity extends BaseActivity {

    /**
     * Package-private so the generated members injector can assign it directly.
     */
    @Inject
    NewAddPresenter mPresenter;
    private NewAddFragment mNewAddFragment;
    private FragmentManager manager;
    /**
     * Passed through to the fragment factory; it stays null if the bundle has no "clickType"
     * entry.
     */
    private String mClickType;

    @Override
    protected void initVariables() {
        this.manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
        // The cast throws ClassCastException if "clickType" holds a non-String value.
        this.mClickType = (String) savedInstanceState.get("clickType");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_add;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // After recreation the FragmentManager may already hold the fragment, so it is reused to
        // avoid stacking a second copy in the container.
        this.mNewAddFragment = (NewAddFragment) this.manager.findFragmentById(R.id.common_content);
        if (this.mNewAddFragment == null) {
            this.mNewAddFragment = NewAddFragment.newInstance(this.mClickType);
            ActivityUtils.addFragmentToActivity(
                    this.manager, this.mNewAddFragment, R.id.common_content);
        }
    }


    @Override
    protected void setUpInject() {
        // The module captures the current mNewAddFragment reference; if it is still null here, the
        // presenter is built with a null view.
        DaggerNewAddComponent.builder()
                .appComponent(getAppComponent())
                .newAddModule(new NewAddModule(this.mNewAddFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the default finish does not happen here; leaving
        // the screen depends on saveDraft().
        this.mNewAddFragment.saveDraft();
    }
}
