/*
 * Shrinks ViewPager pages as they move away from the centre, scaling between mMinScale and 1. It
 * shifts the pivot so a shrinking page stays anchored to the edge nearest the centre page.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_detail;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInTransformer extends BasePageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.85f;

    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale, ViewPager.PageTransformer pageTransformer) {
        mMinScale = minScale;
        mPageTransformer = pageTransformer;
    }

    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void pageTransform(View pageView, float position) {
        int pageWidth = pageView.getWidth();
        // Pivot Y stays at mid-height in every branch; integer division truncates odd heights.
        pageView.setPivotY(pageView.getHeight() / 2);
        pageView.setPivotX(pageWidth / 2);

        // Pages more than one width to the left get the minimum scale, pivoted on the right edge,
        // which matches the left branch's values at position -1.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            pageView.setScaleX(mMinScale);
            pageView.setScaleY(mMinScale);

            pageView.setPivotX(pageWidth);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) {
                // Scale falls linearly from 1 at position 0 to mMinScale at -1; with the default
                // 0.85 and position -0.5, scale is 0.5*0.15+0.85 = 0.925 and pivotX is 0.75 of the
                // width.
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                pageView.setScaleX(scaleFactor);
                pageView.setScaleY(scaleFactor);

                pageView.setPivotX(pageWidth * (0.5f * (-position + 1)));

            } else {
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                pageView.setScaleX(scaleFactor);
                pageView.setScaleY(scaleFactor);

                // Mirror of the left case: at 0.5 the pivot sits at a quarter of the width, and it
                // reaches the left edge at position 1.
                pageView.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }

        } else { // (1,+Infinity]
            pageView.setPivotX(0);
            pageView.setScaleX(mMinScale);
            pageView.setScaleY(mMinScale);
        }
    }
}
