package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * Stand-in for the unserved Baidu map SDK: a picture to draw on the map, such as a custom
 * location marker.
 */
public class BitmapDescriptor {
    private final Bitmap mBitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
