/*
 * Activity that hosts the fragment for writing a post in an interest circle. It forwards the id
 * from the launch bundle to that fragment and builds the Dagger component whose module wraps the
 * fragment to inject the presenter.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class CreateInterestPostActivity extends BaseActivity{

    private FragmentManager manager;
    private CreateInterestPostFragment mCreateInterestPostFragment;

    private String mId;

    @Inject
    CreateInterestPostPresenter mPresenter;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // mId stays null if the bundle has no id entry and is passed to newInstance as is.
        this.mId = bundle.getString("id");
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_add;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Looks for an existing fragment first, so a recreated activity whose manager restored the
        // fragment does not add a second copy.
        mCreateInterestPostFragment = (CreateInterestPostFragment) manager.findFragmentById(R.id.common_content);
        if (mCreateInterestPostFragment == null) {
            mCreateInterestPostFragment = CreateInterestPostFragment.newInstance(mId);
            ActivityUtils.addFragmentToActivity(manager, mCreateInterestPostFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // Reads mCreateInterestPostFragment, so it depends on initViews having run first;
        // otherwise the module is built with null.
        DaggerCreateInterestPostComponent.builder()
                .appComponent(getAppComponent())
                .createInterestPostModule(new CreateInterestPostModule(mCreateInterestPostFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {

    }


}
