/*
 * Hosts the flea-send list: it places a FleaSendFragment in the common_content container, injects
 * a presenter built around that fragment, and closes itself when the back icon is tapped.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class FleaSendActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    FleaSendPresenter presenter;
    private ImageView mIvBack;
    private FragmentManager mManager;
    private FleaSendFragment fragment;

    @Override
    protected void initVariables() {
        mManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_flea_send;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIvBack = (ImageView) findViewById(R.id.iv_flea_send_back);
        // Looks for a fragment already in the container first, such as one restored after
        // recreation, so a second copy is not added.
        fragment = (FleaSendFragment) mManager.findFragmentById(R.id.common_content);
        if(fragment==null){
            fragment = FleaSendFragment.newInstance();
            ActivityUtils.addFragmentToActivity(mManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The fragment field must already be set when this runs: building the presenter calls
        // setPresenter on the module's view, and that view is this fragment.
        DaggerFleaSendComponent.builder()
                .appComponent(getAppComponent())
                .fleaSendPresenterModule(new FleaSendPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view given this listener, so any click here closes the screen.
        finish();
    }
}
