/*
 * Stand-in for the unserved FlycoTabLayout library (com.flyco.tablayout): hears taps on the tabs
 * of a CommonTabLayout.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** Another tab was tapped and is now the current one. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
