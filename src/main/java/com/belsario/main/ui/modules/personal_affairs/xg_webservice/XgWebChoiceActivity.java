package com.belsario.main.ui.modules.personal_affairs.xg_webservice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseActivity;

/**
 * Description : 学工webservice接口选择Activity
 */
public class XgWebChoiceActivity extends BaseActivity {

    private String mUrl;
    private FragmentManager mManager;
    private XgWebChoiceFragment fragment;

    @Override
    protected void initVariables() {
        mManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // Opened from the app center, the address's pairs come as the url of the app ("info").
        // Without either, mUrl is "" rather than null. The fragment then shows a toast on tap
        // instead of opening a page.
        AppCenterItemInfo info = bundle.getParcelable("info");
        mUrl = bundle.getString("url", info == null ? "" : info.getUrl());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("功能选择");
        setNavigationIcon(R.mipmap.goback);
        // Reusing the fragment that the FragmentManager already restored keeps a second copy from
        // being stacked in common_content after recreation.
        fragment = (XgWebChoiceFragment) mManager.findFragmentById(R.id.common_content);
        if (null == fragment) {
            fragment = XgWebChoiceFragment.newInstance(mUrl);
            ActivityUtils.addFragmentToActivity(mManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        finish();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {

    }
}
