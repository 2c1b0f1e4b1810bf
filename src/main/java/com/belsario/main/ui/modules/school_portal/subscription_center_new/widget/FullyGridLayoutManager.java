package com.belsario.main.ui.modules.school_portal.subscription_center_new.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that measures all its rows, so that a list with a wrapped height shows every row (the
 * support library's layout managers measure so themselves).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
