package com.baidu.mapapi.map;

/**
 * Stand-in for the unserved Baidu map SDK: makes map status changes.
 */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /**
     * Replaces the whole status with the given one.
     */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
