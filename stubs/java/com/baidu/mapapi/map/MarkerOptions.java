package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the unserved Baidu map SDK: a marker at a position, with its icon and title.
 */
public class MarkerOptions extends OverlayOptions {
    LatLng mPosition;
    BitmapDescriptor mIcon;
    String mTitle;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (mPosition == null) throw new IllegalArgumentException("marker's position can not be null");
        if (mIcon == null) throw new IllegalArgumentException("marker's icon can not be null");
        return new Marker(mPosition, mIcon, mTitle);
    }
}
