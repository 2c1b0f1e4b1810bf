package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Baidu map SDK: the state of one {@link MapView}: its status (centre
 * and zoom), its gesture settings, its overlays and the location layer. Every change redraws the view.
 */
public class BaiduMap {
    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private MapStatus mMapStatus = new MapStatus.Builder().build();
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;
    private MyLocationConfiguration mLocationConfiguration;
    private final List<Overlay> mOverlays = new ArrayList<>();

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mMapView.postInvalidate();
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    /**
     * In FOLLOWING and COMPASS modes the map moves its centre to the new position.
     */
    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        if (data != null && mLocationConfiguration != null
                && mLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            mMapStatus = new MapStatus.Builder(mMapStatus).target(new LatLng(data.latitude, data.longitude)).build();
        }
        mMapView.postInvalidate();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mLocationConfiguration = configuration;
        setMyLocationData(mLocationData);
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return mLocationConfiguration;
    }

    /**
     * Applied at once: the stand-in draws no animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mMapStatus = update.applyTo(mMapStatus);
            mMapView.postInvalidate();
        }
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    void setMapStatus(MapStatus status) {
        mMapStatus = status;
        mMapView.postInvalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        mOverlays.add(overlay);
        mMapView.postInvalidate();
        return overlay;
    }

    /**
     * Removes every overlay.
     */
    public void clear() {
        mOverlays.clear();
        mMapView.postInvalidate();
    }

    /**
     * The overlays in the order they were added, which is the order they are drawn in.
     */
    List<Overlay> getOverlays() {
        return new ArrayList<>(mOverlays);
    }
}
