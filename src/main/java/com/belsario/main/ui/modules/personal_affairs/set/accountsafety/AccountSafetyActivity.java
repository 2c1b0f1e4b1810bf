/*
 * Hosts the account-safety fragment and carries out third-party binding for QQ, WeChat and Sina
 * through the UMeng share SDK. A third-party row click in the fragment arrives here with that
 * row's stored id. An empty id leads to an install check and then an EasyPermissions request; the
 * request code selects the platform, and a grant starts OAuth with the shared auth listener. A
 * non-empty id sends the fragment to its unbind menu instead. When auth completes, the listener
 * extracts the platform id and passes it to the injected presenter, which reports back to the
 * fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class AccountSafetyActivity extends BaseActivity implements AccountSafetyFragment.OnViewClickListener, EasyPermissions.PermissionCallbacks {

    @Inject
    AccountSafetyPresenter presenter;

    /**
     * Progress dialog that the auth listener shows from onStart until complete, error or cancel;
     * onDestroy closes it again.
     */
    private ProgressDialog mprodialog;
    /**
     * Request codes passed to requestPermissions; onPermissionsGranted maps each one back to its
     * platform, so the three values must stay distinct.
     */
    private static final int REQUEST_CODE_QQ = 1;
    private static final int REQUEST_CODE_WEIXIN = 2;
    private static final int REQUEST_CODE_SINA = 3;
    private AccountSafetyFragment mFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {

    }

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
        mprodialog = new ProgressDialog(this);
        mprodialog.setMessage("授权中...");
        UMShareConfig config=new UMShareConfig();
        // Applied to the UMShareAPI instance for this activity before any doOauthVerify call made
        // here.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.account_and_save);
        setDisplayHomeAsUpEnabled(true);
        // After recreation the fragment manager already holds the fragment, so a new one is
        // created and added only when common_content is empty; either way it reports to this.
        mFragment = (AccountSafetyFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (mFragment == null) {
            mFragment = AccountSafetyFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, mFragment, R.id.common_content);
        }
        mFragment.setOnViewClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
        // The presenter module receives mFragment, so the presenter built here talks to that
        // fragment as its view.
        DaggerAccountSafetyComponent.builder()
                .appComponent(getAppComponent())
                .accountSafetyPresenterModule(new AccountSafetyPresenterModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    /**
     * 判断是否安装某个登录平台应用
     */
    public boolean checkIsInstall(int id){
        // The argument is an index (0 QQ, 1 WeChat, 2 Sina), not a request code or openType; any
        // other value returns false, which the click handlers treat as not installed.
        switch (id){
            case 0:
                boolean qq = UMShareAPI.get(AccountSafetyActivity.this).isInstall(AccountSafetyActivity.this, SHARE_MEDIA.QQ);
                return qq;
            case 1:
                boolean weixin = UMShareAPI.get(AccountSafetyActivity.this).isInstall(AccountSafetyActivity.this, SHARE_MEDIA.WEIXIN);
                return weixin;
            case 2:
                boolean sina = UMShareAPI.get(AccountSafetyActivity.this).isInstall(AccountSafetyActivity.this, SHARE_MEDIA.SINA);
                return sina;
        }
        return false;
    }

    private void showDialog() {
        SocializeUtils.safeShowDialog(mprodialog);
    }

    private void hideDialog() {
        SocializeUtils.safeCloseDialog(mprodialog);
    }

    /**
     * One listener serves all three platforms; share_media tells which one finished.
     */
    private UMAuthListener listener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showDialog();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            hideDialog();
            //用户id
            String openid = "";
            String openType = "";
            // 类型   1QQ;2微信;3新浪
            if (share_media == SHARE_MEDIA.QQ) {
                openType = "1";
                // QQ and Sina report the id under "uid", WeChat under "openid".
                openid = map.get("uid");
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                openType = "2";
                openid = map.get("openid");
            } else if (share_media == SHARE_MEDIA.SINA) {
                openType = "3";
                openid = map.get("uid");
            }
            // For an unlisted platform openid stays "", and a missing map key gives null; both
            // count as empty, so no bind request is sent. Example: a WeChat result with openid "x"
            // calls bindThirdPartyState("x", "2").
            if (!TextUtils.isEmpty(openid) && !"".equals(openType)) {
                presenter.bindThirdPartyState(openid, openType);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors and cancellations only close the dialog; the fragment keeps its current state
            // and no request is sent.
            hideDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            hideDialog();
        }

    };

    private void requestPermissions(int requestCode) {
        String[] LOCATION_AND_CONTACTS ={
                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE, Manifest.permission.GET_ACCOUNTS
        };
        // The string resource is the rationale EasyPermissions shows; requestCode comes back in
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.share_and_auth_need_permissions),
                requestCode,
                LOCATION_AND_CONTACTS);
    }

    /**
     * eazypermission返回的结果
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Example: a WeChat click requests code 2, so a grant lands on REQUEST_CODE_WEIXIN and
        // starts WeChat OAuth with listener; unknown codes do nothing.
        switch (requestCode){
            case REQUEST_CODE_QQ:
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ,listener);
                break;
            case REQUEST_CODE_WEIXIN:
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN,listener);
                break;
            case REQUEST_CODE_SINA:
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.SINA,listener);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app-settings dialog; after an ordinary denial nothing
        // starts, and the user can click the row again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showAppSettingDialog();
        }
    }

    /**
     * eazypermission请求后的结果回调给这个方法进行
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * QQ
     */
    @Override
    public void onQQClick(String qqId) {
        // An empty id means the row is not bound; a non-empty id means it is bound, so the click
        // offers unbinding with openType "1".
        if (TextUtils.isEmpty(qqId)) {
            boolean qq = checkIsInstall(0);
            if(!qq){
                showToastMsgShort(getResources().getString(R.string.qq_not_install));
                return;
            }else{
                //有qq登录软件
                requestPermissions(REQUEST_CODE_QQ);
            }
        } else {
            mFragment.showUnBind("1");
        }
    }

    /**
     * 微信
     */
    @Override
    public void onWeiXinClick(String weiXinId) {
        // Same path as QQ, with install index 1, request code 2 and openType "2".
        if (TextUtils.isEmpty(weiXinId)) {
            boolean weixin = checkIsInstall(1);
            if(!weixin){
                showToastMsgShort(getResources().getString(R.string.weixin_not_install));
                return;
            }
            //有weixin登录软件
            requestPermissions(REQUEST_CODE_WEIXIN);
        } else {
            mFragment.showUnBind("2");
        }
    }

    /**
     * 新浪
     * @param sinaId
     */
    @Override
    public void onSinaClick(String sinaId) {
        // Sina uses install index 2, request code 3 and openType "3".
        if (TextUtils.isEmpty(sinaId)) {
            boolean sina = checkIsInstall(2);
            if(!sina){
                showToastMsgShort(getResources().getString(R.string.sina_not_install));
                return;
            }
            //有sina登录软件
            requestPermissions(REQUEST_CODE_SINA);
        } else {
            mFragment.showUnBind("3");
        }
    }

    /**
     * 内容页实现onActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the platform client's result to finish authorization and invoke
        // listener.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Closes the auth dialog before the activity is destroyed; release then frees the
        // UMShareAPI state tied to this activity.
        hideDialog();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

}
