package com.belsario.main.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.belsario.main.R;
import com.belsario.main.common.utils.KeyboardUtils;
import com.belsario.main.di.AppComponent;
import com.gyf.barlibrary.ImmersionBar;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Base of the app's screens. onCreate runs the hooks in a fixed order: the layout, the status
 * bar, initVariables, handleBundle (only when the intent has extras), initViews, setUpInject and
 * initListener. Screens hand their fragment to the presenter module in setUpInject, so the
 * fragment must exist by then: it is made in initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    protected ImmersionBar immersionBar;
    private boolean touchToHideKeyboard;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation();
        setContentView(getLayoutResID());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNavigationIconClick();
                }
            });
        }
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        initVariables();
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            handleBundle(extras);
        }
        initViews(savedInstanceState);
        setUpInject();
        initListener();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    /**
     * Screens are portrait; a screen that turns (a live stream) overrides this with nothing.
     */
    protected void setRequestedOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected abstract void initVariables();

    protected abstract int getLayoutResID();

    protected abstract void handleBundle(@NonNull Bundle extras);

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void setUpInject();

    protected abstract void initListener();

    protected AppComponent getAppComponent() {
        return BaseApplication.getAppComponent();
    }

    /**
     * The toolbar's navigation icon was tapped. Screens that override this call super, then finish.
     */
    protected void onNavigationIconClick() {
        hideSoftKeyBoard();
    }

    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            setTitle(title);
        }
    }

    public void setToolbarTitle(@StringRes int titleId) {
        setToolbarTitle(getString(titleId));
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setNavigationIcon(int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    public void showToastMsgShort(String msg) {
        if (isFinishing()) return;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading dialog of the screens that are their presenter's view, with the message or
     * "loading".
     */
    public void showProgressDialog(String message) {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message == null ? getString(R.string.loading) : message);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * After a permission was refused for good, offers the app's settings screen.
     */
    public void showAppSettingDialog() {
        new AppSettingsDialog.Builder(this)
                .setTitle(R.string.request_permissions)
                .setRationale(R.string.permissions_rationale)
                .setPositiveButton(R.string.Ok)
                .setNegativeButton(R.string.cancel)
                .build().show();
    }

    /**
     * From now on a touch outside the focused field hides the keyboard.
     */
    public void enableTouchToHideKeyboard() {
        touchToHideKeyboard = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchToHideKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus != null) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideSoftKeyBoard();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Scrolls root up while the keyboard covers anchor, and back when the keyboard goes.
     */
    public void addLayoutListener(final View root, final View anchor) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int hidden = root.getRootView().getHeight() - visible.bottom;
                if (hidden > root.getRootView().getHeight() / 4) {
                    int[] location = new int[2];
                    anchor.getLocationInWindow(location);
                    int scroll = location[1] + anchor.getHeight() - visible.bottom;
                    if (scroll > 0) root.scrollTo(0, root.getScrollY() + scroll);
                } else {
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    public void hideSoftKeyBoard() {
        KeyboardUtils.hideSoftInput(this);
    }
}
