/*
 * Base activity that runs a fixed setup sequence in onCreate. It sets the layout, optionally
 * applies the immersive status bar, then calls subclass hooks for fields, intent extras, views,
 * injection and listeners, in that order. Subclasses must supply the layout id, field setup,
 * bundle handling and injection, while the view and listener hooks default to empty. On destroy it
 * drops the input method reference and destroys the immersion bar, and finish also hides the soft
 * keyboard.
 */
package com.belsario.main.ui.modules.interest_circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.belsario.main.di.AppComponent;
import com.belsario.main.ui.base.BaseApplication;

public abstract class SpecificBaseActivity extends AppCompatActivity {

    private InputMethodManager imm;

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that initViews and the later hooks can find views in it.
        setContentView(getLayoutResID());

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // initVariables runs before handleIntent, so handleBundle can rely on any fields it sets.
        initVariables();
        handleIntent();
        initViews();

        // Injection runs after initViews, so anything a subclass passes into its module from views
        // or fragments already exists.
        setUpInject();
        initListener();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // imm is fetched lazily in hideSoftKeyBoard; clearing it here drops the reference to the
        // system service.
        imm = null;

        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // handleBundle is skipped when there are no extras, which is why its parameter can be
            // non-null.
            if (extras != null) {
                handleBundle(extras);
            }
        }
    }

    /**
     * simple show toast msg
     * @param msg msg
     */
    protected void showToastMsgShort(String msg){
        // No toast is shown once the activity is finishing.
        if(isFinishing()) return;
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar(){
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * 是否可以使用沉浸式
     * @return 是否可以使用沉浸式
     */
    protected boolean isImmersionBarEnabled(){
        return true;
    }


    /**
     * 获取根组件
     * @return 获取根组件，主要用于dagger的组件依赖
     */
    protected AppComponent getAppComponent(){
        return BaseApplication.getAppComponent();
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(); if no view has focus, hideSoftKeyBoard hides nothing.
        hideSoftKeyBoard();
    }

    /**
     * hidden SoftKeyBoard ,call when activity finish ,
     * you can override this method if need
     */
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected abstract void initVariables();

    protected abstract int getLayoutResID();

    protected void initData() { }
    protected void initListener() { }

    protected void initViews(){ }

    protected abstract void handleBundle(@NonNull Bundle bundle);

    protected abstract void setUpInject();
}
