package com.belsario.main.ui.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on one click and ignores the clicks that follow within
 * MIN_CLICK_DELAY ms (of any view it listens to), so that a double tap sends a request once.
 */
public abstract class OnceClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY = 1000;
    private long lastClickTime = -MIN_CLICK_DELAY;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            onOnceClick(v);
        }
    }

    public abstract void onOnceClick(View v);
}
