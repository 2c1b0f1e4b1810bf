/*
 * Stand-in for the unserved ImmersionBar library (com.gyf.barlibrary): colours the status and
 * navigation bars of an activity's window. The bar colour is the status bar colour blended
 * towards the "transform" colour by the bar alpha, the way the callers fade a toolbar in; views
 * added with addViewSupportTransformColor get the same blend as their background. The layout
 * never goes under the status bar, so it needs no padding for it.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.FloatRange;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImmersionBar {

    private Activity mActivity;
    private Window mWindow;

    private int mStatusBarColor = Color.TRANSPARENT;
    private int mNavigationBarColor = Color.BLACK;
    private int mStatusBarColorTransform = Color.BLACK;
    private int mNavigationBarColorTransform = Color.BLACK;
    private float mBarAlpha = 0.0f;
    private boolean mStatusBarColorSet;
    private boolean mDarkFont;
    private boolean mFits;
    private boolean mFitsSet;
    /** Views that follow the blend, with their own colour before it. */
    private final Map<View, Integer> mTransformViews = new LinkedHashMap<>();

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }
        return new ImmersionBar(activity);
    }

    /**
     * For a fragment: the bars of the activity that holds it.
     */
    public static ImmersionBar with(Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalArgumentException("Activity is null");
        }
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        return statusBarColorInt(ContextCompat.getColor(mActivity, statusBarColor));
    }

    /**
     * A colour such as "#084cb2ff" (alpha first).
     */
    public ImmersionBar statusBarColor(String statusBarColor) {
        return statusBarColorInt(Color.parseColor(statusBarColor));
    }

    private ImmersionBar statusBarColorInt(int color) {
        mStatusBarColor = color;
        mStatusBarColorSet = true;
        return this;
    }

    /**
     * Dark status bar icons and text, for a light status bar colour (Android 6 and later).
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFits = fits;
        mFitsSet = true;
        return this;
    }

    public ImmersionBar statusBarColorTransform(@ColorRes int statusBarColorTransform) {
        mStatusBarColorTransform = ContextCompat.getColor(mActivity, statusBarColorTransform);
        mStatusBarColorSet = true;
        return this;
    }

    public ImmersionBar navigationBarColorTransform(@ColorRes int navigationBarColorTransform) {
        mNavigationBarColorTransform = ContextCompat.getColor(mActivity, navigationBarColorTransform);
        return this;
    }

    public ImmersionBar addViewSupportTransformColor(View view) {
        if (view != null && !mTransformViews.containsKey(view)) {
            Drawable background = view.getBackground();
            int color = background instanceof ColorDrawable
                    ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
            mTransformViews.put(view, color);
        }
        return this;
    }

    /**
     * How far the bars and the added views go towards the transform colours: 0 not at all, 1
     * fully.
     */
    public ImmersionBar barAlpha(@FloatRange(from = 0f, to = 1f) float barAlpha) {
        mBarAlpha = barAlpha;
        return this;
    }

    /**
     * Applies the settings to the window.
     */
    public void init() {
        if (mWindow == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (mStatusBarColorSet) {
                mWindow.setStatusBarColor(
                        ColorUtils.blendARGB(mStatusBarColor, mStatusBarColorTransform, mBarAlpha));
            }
            if (mBarAlpha > 0.0f) {
                mWindow.setNavigationBarColor(
                        ColorUtils.blendARGB(mNavigationBarColor, mNavigationBarColorTransform, mBarAlpha));
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = mWindow.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (mDarkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
        for (Map.Entry<View, Integer> entry : mTransformViews.entrySet()) {
            entry.getKey().setBackgroundColor(
                    ColorUtils.blendARGB(entry.getValue(), mStatusBarColorTransform, mBarAlpha));
        }
        if (mFitsSet) {
            ViewGroup content = (ViewGroup) mWindow.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(mFits);
            }
        }
    }

    /**
     * Lets go of the activity and the views.
     */
    public void destroy() {
        mTransformViews.clear();
        mActivity = null;
        mWindow = null;
    }
}
