package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the unserved Baidu map SDK: a picture to draw on the map, such as a custom
 * location marker, or a picture resource, decoded when a map view first draws it.
 */
public class BitmapDescriptor {
    private Bitmap mBitmap;
    private final int mResourceId;

    public BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
        mResourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    Bitmap getBitmap(Resources resources) {
        if (mBitmap == null && mResourceId != 0) {
            mBitmap = BitmapFactory.decodeResource(resources, mResourceId);
        }
        return mBitmap;
    }
}
