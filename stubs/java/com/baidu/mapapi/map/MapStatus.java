package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the unserved Baidu map SDK: what part of the map is shown. A null target means the
 * map has no centre yet and centres on the location layer.
 */
public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private LatLng mTarget;
        private float mZoom = 12.0f;

        public Builder() {
        }

        public Builder(MapStatus status) {
            mTarget = status.target;
            mZoom = status.zoom;
        }

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        /**
         * Zoom levels run from 3 to 21, as in the SDK.
         */
        public Builder zoom(float zoom) {
            mZoom = Math.max(3.0f, Math.min(21.0f, zoom));
            return this;
        }

        /**
         * Tilt in degrees; the stand-in draws the map flat whatever the tilt.
         */
        public Builder overlook(float overlook) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom);
        }
    }
}
