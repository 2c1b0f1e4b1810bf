package com.baidu.mapapi.map;

/**
 * Stand-in for the unserved Baidu map SDK: which gestures the map answers. MapView pans on a drag
 * only while scroll gestures are on; it draws no rotation.
 */
public class UiSettings {
    private boolean mScrollGesturesEnabled = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return mScrollGesturesEnabled;
    }

    /**
     * The map never turns, so there is nothing to turn off.
     */
    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
