/*
 * Keeps the overlay view in a static field, so the service can create it and the receiver can
 * remove it without sharing any object. The view stays attached, and stays referenced, until
 * removeBigWindow is called.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * @Description: 来电悬浮窗的显示与移除, 同一时间只有一个
 */
public class PhoneWindowManager {

    private static FloatWindowView bigWindow;

    /**
     * 显示来电人的姓名和部门; 已有悬浮窗时先移除
     */
    public static void createBigWindow(Context context, String username, String department) {
        removeBigWindow(context);
        WindowManager windowManager = getWindowManager(context);
        bigWindow = new FloatWindowView(context, username, department);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26 on, only TYPE_APPLICATION_OVERLAY is allowed for app overlays; older
        // versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The overlay never takes focus, so key input goes to the window behind it, and touches
        // outside it pass through.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.width = FloatWindowView.viewWidth;
        params.height = FloatWindowView.viewHeight;
        // The overlay sits a quarter of the screen height below the top; on a 1920-pixel-tall
        // display, y is 480.
        params.y = context.getResources().getDisplayMetrics().heightPixels / 4;
        windowManager.addView(bigWindow, params);
    }

    public static void removeBigWindow(Context context) {
        // The null check makes this a no-op when nothing is showing, which is what lets create
        // call it unconditionally.
        if (bigWindow != null) {
            getWindowManager(context).removeView(bigWindow);
            bigWindow = null;
        }
    }

    public static boolean isWindowShowing() {
        return bigWindow != null;
    }

    private static WindowManager getWindowManager(Context context) {
        // The WindowManager comes from the application context, so the overlay does not depend on
        // the lifetime of whichever context the caller passes.
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
