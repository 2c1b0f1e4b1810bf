/*
 * Converts dp to pixels by the display density of the context's resources, e.g. 10 dp at density
 * 2.0 gives 20 px.
 */
package com.belsario.main.common.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes between units.
 */
public class SizeUtils {

    public static float dp2px(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
