/*
 * Hosts the flea-market detail fragment. The item id read from the launch bundle is used to create
 * the fragment, which is added to the common_content container unless the fragment manager already
 * holds one. The same fragment is passed to the presenter module when the activity's presenter is
 * injected.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 功能描述：详情页
 */

public class FleaDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvBack;

    @Inject
    FleaDetailPresenter presenter;

    private String mId;

    private FragmentManager mManager;

    private FleaDetailFragment mFragment;

    @Override
    protected void initVariables() {
        mManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // A missing id becomes an empty string rather than null, and that value goes to the
        // fragment.
        mId = bundle.getString("id", "");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_flea_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIvBack = (ImageView) findViewById(R.id.iv_flea_detail_back);

        // After recreation the manager may already hold the fragment, so it is reused instead of
        // adding a second one.
        mFragment = (FleaDetailFragment) mManager.findFragmentById(R.id.common_content);

        if (mFragment == null) {
            mFragment = FleaDetailFragment.newInstance(mId);
            ActivityUtils.addFragmentToActivity(mManager, mFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module receives whatever mFragment holds at this point, so injection has to run
        // after initViews has assigned it; before that it is null.
        DaggerFleaDetailComponent.builder()
                .appComponent(getAppComponent())
                .fleaDetailPresenterModule(new FleaDetailPresenterModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back image is the only view given this listener, so any click closes the screen.
        finish();
    }
}
