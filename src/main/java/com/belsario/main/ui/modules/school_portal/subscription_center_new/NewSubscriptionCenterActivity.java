/*
 * Hosts the subscription-center fragment, gives it the list passed in the launch bundle, and
 * routes back presses and a download dialog's answer to it. The base class drives the hooks.
 * handleBundle stores the list, initVariables takes the fragment manager, and initViews finds or
 * adds the fragment. setUpInject builds the component around that fragment to fill the presenter
 * field. Going back either leaves edit mode or requires a selection before saving.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.service.DownLoadFileService;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewSubscriptionCenterActivity extends BaseActivity implements DialogInterface.OnClickListener{

    private FragmentManager manager;
    private NewSubscriptionCenterFragment fragment;
    /**
     * Read from the "list" key of the bundle and stays null if that key is missing. It is passed
     * on only when a new fragment is created.
     */
    private ArrayList<AppCenterItemInfo> list;

    @Inject
     SubscriptionCenterPresenter subscriptionCenterPresenter;

    /**
     * 初始化变量
     */
    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }
    /**
     * 传递过来的参数
     *
     * @param bundle
     */
    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        list = bundle.getParcelableArrayList("list");
    }

    /**
     * 获取当前 Activity 的布局文件 Id
     *
     * @return Layout ID
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    /**
     * 初始化组件
     *
     * @param savedInstanceState
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.subscription_center);
        setDisplayHomeAsUpEnabled(true);
        // Looking up the container first reuses a fragment the manager restored, for example after
        // rotation, instead of adding a second one. A new fragment is built from list only when
        // none is found.
        fragment = (NewSubscriptionCenterFragment) manager.findFragmentById(R.id.common_content);
        if(fragment == null){
            fragment = NewSubscriptionCenterFragment.newInstance(list);
            ActivityUtils.addFragmentToActivity(manager,fragment,R.id.common_content);
        }
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListener() {

    }

    /**
     * setUpInject to inject presenter
     */
    @Override
    protected void setUpInject() {

        // The module is constructed with whatever fragment the field holds at this moment, so the
        // presenter is tied to that instance.
        DaggerNewSubscriptionCenterComponent.builder()
                .appComponent(getAppComponent())
                .newSubscriptionCenterModule(new NewSubscriptionCenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        onBackPress();
    }

    @Override
    public void onBackPressed() {
        onBackPress();
    }

    /**
     * While editing, a press only leaves edit mode. Otherwise saving is refused with a toast until
     * at least one app is selected.
     */
    private void onBackPress(){
        if(fragment.isEditState){
            fragment.toEditState(false);
        }else {

            if(!fragment.checkHasAppSelected()){
                showToastMsgShort(getResources().getString(R.string.please_select_app));
                return;
            }
            fragment.saveSelectService();
        }
    }


    /**
     * 下载应用
     * @param dialog
     * @param which
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which == DialogInterface.BUTTON_POSITIVE){
            String download_url = fragment.getApkDownloadUrl();
            String file_name = fragment.getApkDownloadName();
            // Null and empty values are both rejected. For example, a URL of "" shows the failure
            // toast and returns without starting the service.
            if(download_url == null || file_name == null || download_url.equals("") || file_name.equals("")){
                showToastMsgShort("应用获取失败");
                return;
            }
            showToastMsgShort("下载中...");
            // The service receives the URL and the file name as the download_url and file_name
            // extras.
            Intent intent = new Intent(NewSubscriptionCenterActivity.this, DownLoadFileService.class);
            intent.putExtra("download_url",download_url);
            intent.putExtra("file_name",file_name);
            startService(intent);
        }
    }
}
