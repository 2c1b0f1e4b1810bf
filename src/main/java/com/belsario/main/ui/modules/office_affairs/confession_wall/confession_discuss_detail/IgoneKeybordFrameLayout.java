/*
 * FrameLayout that checks, on every measure pass, whether the window's visible area is cut off at
 * the bottom by more than 100 dp, as happens when the soft keyboard is up. If so, it only logs a
 * message. Measuring is then left to FrameLayout unchanged, so the layout's size and children
 * behave like a plain FrameLayout.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.belsario.main.common.utils.LoggerHelper;

public class IgoneKeybordFrameLayout extends FrameLayout {
    public IgoneKeybordFrameLayout(@NonNull Context context) {
        super(context);

    }

    public IgoneKeybordFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IgoneKeybordFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isKeyboardShown(this)){
            LoggerHelper.i("AAA","这里执行了啊");
        }
        // The check does not change the measure specs passed to the parent.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 通过一个boolean值判断键盘是否显示
    private boolean isKeyboardShown(View mRootView) {
        // The threshold is scaled by density. At density 3.0 it is 300 px, so a view bottom of
        // 2000 with a visible frame bottom of 1200 gives a difference of 800, and the method
        // returns true.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = mRootView.getResources().getDisplayMetrics();
        int heightDiff = mRootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }
}
