package com.baidu.mapapi.map;

/**
 * Stand-in for the unserved Baidu map SDK: makes pictures to draw on the map. A resource is
 * decoded by the map view that draws it.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
