package com.baidu.mapapi.map;

/**
 * Stand-in for the unserved Baidu map SDK: how the location layer is shown. A colour of 0 leaves
 * the accuracy circle undrawn; a null marker draws the default dot.
 */
public class MyLocationConfiguration {

    public enum LocationMode {
        /** The layer moves, the map stays. */
        NORMAL,
        /** The map keeps the location at its centre. */
        FOLLOWING,
        /** Like FOLLOWING, with the heading shown. */
        COMPASS
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final int accuracyCircleFillColor;
    public final int accuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        this.locationMode = mode != null ? mode : LocationMode.NORMAL;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
        this.accuracyCircleFillColor = accuracyCircleFillColor;
        this.accuracyCircleStrokeColor = accuracyCircleStrokeColor;
    }
}
