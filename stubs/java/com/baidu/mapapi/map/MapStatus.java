package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the unserved Baidu map SDK: what part of the map is shown. A null target means the
 * map has no centre yet and centres on the location layer.
 */
public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float overlook;
    public final float rotate;

    MapStatus(LatLng target, float zoom, float overlook, float rotate) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
        this.rotate = rotate;
    }

    public static class Builder {
        private LatLng mTarget;
        private float mZoom = 12.0f;
        private float mOverlook;
        private float mRotate;

        public Builder() {
        }

        public Builder(MapStatus status) {
            mTarget = status.target;
            mZoom = status.zoom;
            mOverlook = status.overlook;
            mRotate = status.rotate;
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
         * Tilt in degrees, 0 (flat) to -45.
         */
        public Builder overlook(float overlook) {
            mOverlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom, mOverlook, mRotate);
        }
    }
}
