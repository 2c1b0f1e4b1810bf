package com.alibaba.mobileim.appmonitor.tiptool;

import android.content.Context;

/**
 * Stand-in for the unserved Alibaba IM SDK's density helper: converts pixels to
 * density-independent pixels, rounded.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
