/*
 * setUpInject builds the Dagger component with a module holding this view. The presenter it
 * creates calls setPresenter, and injection then fills the same field, so both assignments leave
 * the same object. A click either checks the form and calls presenter.login, or runs Umeng OAuth
 * for QQ, WeChat or Sina and calls presenter.thirdPartyLogin with the returned openid. Both paths
 * end in loginSuccess or loginFailure.
 */
package com.belsario.main.ui.modules.common.login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.User;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password.ForgetPasswordActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

/**
 * Login by user name and password, or by a third-party account bound to the user. A successful
 * login stores the user with its token and opens Home. A forgotten password is reset from here.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, View.OnClickListener {

    /**
     * Injected in setUpInject, and must be in place before any click reaches login().
     */
    @Inject
    LoginPresenter presenter;

    private EditText etUsername;
    private EditText etPassword;
    private Button btnLogin;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etUsername = (EditText) findViewById(R.id.et_login_username);
        etPassword = (EditText) findViewById(R.id.et_login_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
    }

    @Override
    protected void setUpInject() {
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        btnLogin.setOnClickListener(this);
        findViewById(R.id.iv_login_qq).setOnClickListener(this);
        findViewById(R.id.iv_login_wechat).setOnClickListener(this);
        findViewById(R.id.iv_login_sina).setOnClickListener(this);
        findViewById(R.id.tv_login_forget_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.iv_login_qq) {
            thirdPartyLogin(SHARE_MEDIA.QQ);
        } else if (id == R.id.iv_login_wechat) {
            thirdPartyLogin(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.iv_login_sina) {
            thirdPartyLogin(SHARE_MEDIA.SINA);
        } else if (id == R.id.tv_login_forget_password) {
            startActivity(ForgetPasswordActivity.class);
        }
    }

    /** An empty user name or password is refused here, before any request. */
    private void login() {
        // The user name is trimmed but the password is not, so spaces around a password are sent
        // as typed.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showToastMsgShort(getString(R.string.login_username_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToastMsgShort(getString(R.string.login_password_empty));
            return;
        }
        hideSoftKeyBoard();
        // The device id is the ANDROID_ID, and the app_key resource is sent as strKey.
        presenter.login(username, password, deviceId(), getString(R.string.app_key));
    }

    private void thirdPartyLogin(SHARE_MEDIA platform) {
        UMShareAPI.get(this).doOauthVerify(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Only the "openid" entry of the authorization data is used, sent together with
                // the app key.
                presenter.thirdPartyLogin(data.get("openid"), getString(R.string.app_key));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToastMsgShort(getString(R.string.login_auth_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                showToastMsgShort(getString(R.string.login_auth_cancelled));
            }
        });
    }

    private String deviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result that the platform app returns is handed to UMShareAPI so it receives the
        // authorization result for doOauthVerify.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loginSuccess(User user) {
        // The stored user is what SplashActivity checks to skip this screen next time, and what
        // MineFragment reads to show the name and picture.
        DbHelper.saveUserInfo(this, user);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes login from the back stack, so Back from Home does not return here.
        finish();
    }

    @Override
    public void loginFailure(String errorMsg) {
        showToastMsgShort(errorMsg);
    }

    @Override
    public void showProgressDialog(String message) {
        // A null message is replaced by the default logging-in text.
        super.showProgressDialog(message == null ? getString(R.string.login_logging_in) : message);
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, because a dialog still showing when the
        // activity is destroyed leaks its window.
        hideProgressDialog();
        super.onDestroy();
        // Clearing the presenter's requests stops an answer from calling loginSuccess on a
        // destroyed activity.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
