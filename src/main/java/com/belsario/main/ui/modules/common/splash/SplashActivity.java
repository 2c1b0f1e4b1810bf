/*
 * On start, initListener asks the presenter to count the app open. Whether the request succeeds or
 * fails, the presenter then calls beginTransition, which opens Home when a user is stored and
 * Login when none is. Progress dialog calls are ignored, so no dialog covers the splash screen.
 */
package com.belsario.main.ui.modules.common.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.common.login.LoginActivity;

import javax.inject.Inject;

/**
 * The launcher: counts the open, then goes to Home when a user is stored, else to Login.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashPresenter presenter;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void setUpInject() {
        DaggerSplashComponent.builder()
                .appComponent(getAppComponent())
                .splashPresenterModule(new SplashPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        // The next screen is never started directly; the transition waits for the count request to
        // answer, either way.
        addUpInstallNumber();
    }

    @Override
    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addUpInstallNumber() {
        presenter.addUpInstallNumber();
    }

    @Override
    public void beginTransition() {
        // A second call after the activity is already finishing does not open another screen.
        if (isFinishing()) return;
        // Any stored user counts as logged in; the token is not checked at this point.
        boolean loggedIn = DbHelper.getUserInfo(this) != null;
        startActivity(new Intent(this, loggedIn ? HomeActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * Clearing the request keeps a late answer from calling beginTransition after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
