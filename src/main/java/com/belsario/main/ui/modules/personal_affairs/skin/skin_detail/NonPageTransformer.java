package com.belsario.main.ui.modules.personal_affairs.skin.skin_detail;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The transformer that leaves a page as it is: what BasePageTransformer wraps by default.
 */
public class NonPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
    }
}
