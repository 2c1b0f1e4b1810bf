/*
 * Base ViewPager page transformer that first runs a delegate transformer, by default
 * NonPageTransformer.INSTANCE, on each page and then applies the subclass's own pageTransform.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_detail;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    public static final float DEFAULT_CENTER = 0.5f;
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View page, float position) {
        // A null delegate is skipped; the subclass transform runs last, so its view properties
        // override the delegate's.
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }

        pageTransform(page, position);

    }

    protected abstract void pageTransform(View pageView, float position);
}
