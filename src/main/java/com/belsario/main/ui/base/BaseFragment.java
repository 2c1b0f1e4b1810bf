/*
 * Drives fragment setup through lifecycle callbacks and holds helpers that presenters and
 * subclasses call. The context is stored in onAttach and initVariables runs in onCreate, both
 * before the view is built; optional status bar styling comes after the activity is created.
 * Teardown runs the other way: the loading dialog goes with the view, and the status bar object
 * goes with the fragment. The presenter arrives through setPresenter and is only stored.
 * Permission answers are forwarded to EasyPermissions unless a subclass handles them itself, which
 * is found by reflection.
 */
package com.belsario.main.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.di.AppComponent;
import com.gyf.barlibrary.ImmersionBar;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's fragments, the view side of a presenter. onCreateView inflates the layout,
 * then runs handleBundle (when there are arguments), initViews and initListener.
 */
public abstract class BaseFragment<P> extends Fragment implements BaseView<P> {

    protected Context context;
    protected P presenter;
    protected ImmersionBar immersionBar;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before onCreateView, so fields set here exist when the
        // view is built, even when the view is rebuilt later.
        initVariables();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        // Arguments are read on every view creation and before initViews, so views can use what
        // handleBundle stored; a fragment without arguments skips this step.
        if (getArguments() != null) {
            handleBundle(getArguments());
        }
        initViews(view);
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Off by default; a subclass that returns true from immersionEnabled gets immersionInit
        // once its activity exists.
        if (immersionEnabled()) {
            immersionInit();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed together with the view, so it does not stay on screen after the
        // fragment's view is gone.
        hideProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    protected abstract void initVariables();

    protected abstract int getLayoutResID();

    protected abstract void handleBundle(Bundle bundle);

    protected abstract void initViews(View view);

    protected abstract void initListener();

    /**
     * Whether this fragment styles the status bar itself (in immersionInit).
     */
    protected boolean immersionEnabled() {
        return false;
    }

    protected void immersionInit() {
        // The bar is kept in the field so that onDestroy can destroy it.
        immersionBar = ImmersionBar.with(this);
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgressDialog(String message) {
        // The dialog needs a live activity; with none, or with one that is finishing, the call
        // does nothing. One dialog is made and reused, its message is replaced each time, and a
        // null message gives the loading string.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message == null ? getString(R.string.loading) : message);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isActive() {
        // True only between being added to an activity and being removed or detached.
        return isAdded() && !isDetached();
    }

    public void showToastMsgShort(String msg) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastMsgLong(String msg) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A toast with a picture above its text.
     */
    public void showImageToastShort(String msg, int drawableId) {
        if (context == null) return;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.drawable.bg_toast);
        ImageView image = new ImageView(context);
        image.setImageResource(drawableId);
        TextView text = new TextView(context);
        text.setText(msg);
        // ARGB opaque white, so the text shows on the toast background.
        text.setTextColor(0xffffffff);
        layout.addView(image);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(context, activityClass));
    }

    protected AppComponent getAppComponent() {
        return BaseApplication.getAppComponent();
    }

    public String getUserId() {
        // Reads through the context stored in onAttach.
        return DbHelper.getUserId(context);
    }

    /**
     * Dark status bar icons on a light bar, where the system allows it.
     */
    public void setLightStatusBarIcon(boolean light) {
        Activity activity = getActivity();
        // The light status bar flag exists from API 23 (M); below that, or without an activity,
        // nothing changes. Only that bit is set or cleared, and the others are kept: flags 0
        // become 0x2000 with light true, and 0x2000 goes back to 0 with light false.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showAppSettingDialog() {
        new AppSettingsDialog.Builder(this)
                .setTitle(R.string.request_permissions)
                .setRationale(R.string.permissions_rationale)
                .setPositiveButton(R.string.Ok)
                .setNegativeButton(R.string.cancel)
                .build().show();
    }

    /**
     * Hands a permission answer to EasyPermissions for fragments that wait for it there, unless
     * the fragment does so itself in its own onRequestPermissionsResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only fragments that implement the EasyPermissions callbacks are forwarded, and none
        // whose own class, or any class between it and this one, declares the method.
        if (this instanceof EasyPermissions.PermissionCallbacks && !handsOnPermissionResults()) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    private boolean handsOnPermissionResults() {
        // Walks from the runtime class up to BaseFragment, not including it; getDeclaredMethod
        // sees only methods declared at that level, of any access. Example: C extends B extends
        // BaseFragment, and B declares the method; C fails, B matches, and the result is true.
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onRequestPermissionsResult", int.class, String[].class, int[].class);
                return true;
            } catch (NoSuchMethodException e) {
                // not declared at this level
            }
        }
        // No subclass declares the method, so the base forwards the answer.
        return false;
    }

    public void setSwipeRefreshLayoutColor(SwipeRefreshLayout layout) {
        // A single color, so the refresh spinner shows the primary color throughout.
        layout.setColorSchemeResources(R.color.colorPrimary);
    }
}
