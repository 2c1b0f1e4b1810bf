/*
 * Stand-in for the unserved FlycoTabLayout library (com.flyco.tablayout): one tab of a
 * CommonTabLayout, its title and its icons for the selected and unselected state.
 */
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
