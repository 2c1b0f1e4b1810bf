package com.belsario.main.ui.modules.interest_circle.post_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;

import javax.inject.Inject;

/**
 * 帖子详情: hosts PostDetailFragment with the post ("data") and the circle's admin id ("adminId").
 */
public class PostDetailActivity extends BaseActivity {

    @Inject
    PostDetailPresenter mPresenter;

    private FragmentManager manager;
    private PostDetailFragment mPostDetailFragment;
    private SpecificPostBean mBean;
    private String mAdminId;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mBean = bundle.getParcelable("data");
        mAdminId = bundle.getString("adminId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.circle_post_detail);
        setDisplayHomeAsUpEnabled(true);
        mPostDetailFragment = (PostDetailFragment) manager.findFragmentById(R.id.common_content);
        if (mPostDetailFragment == null) {
            mPostDetailFragment = PostDetailFragment.newInstance(mBean, mAdminId);
            ActivityUtils.addFragmentToActivity(manager, mPostDetailFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerPostDetailComponent.builder()
                .appComponent(getAppComponent())
                .postDetailModule(new PostDetailModule(mPostDetailFragment))
                .build()
                .inject(this);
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
