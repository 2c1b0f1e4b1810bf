package com.baidu.mapapi.map;

/**
 * Stand-in for the unserved Baidu map SDK: a change of the map status, made by
 * {@link MapStatusUpdateFactory} and applied by {@link BaiduMap}.
 */
public class MapStatusUpdate {
    private final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }

    MapStatus applyTo(MapStatus current) {
        return mStatus != null ? mStatus : current;
    }
}
