/*
 * Drawing and panning both read the shared BaiduMap status. The centre falls back from the status
 * target to the location fix and then to the first marker. Pixel offsets come from metres per
 * pixel at that centre's latitude, so a fix or a marker drawn through onDraw lands where panBy
 * puts it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

/**
 * Stand-in for the unserved Baidu map SDK: a view that draws its {@link BaiduMap} on a plain
 * background: a grid, the markers with their titles, the location layer as a dot (or its custom
 * marker) with its accuracy circle, heading and a label of its coordinates. The scale is Web
 * Mercator's at the status zoom; a drag pans the map while scroll gestures are on.
 */
public class MapView extends View {
    private static final double METRES_PER_PIXEL_AT_ZOOM_0 = 156543.03392;
    private static final double METRES_PER_DEGREE_LAT = 111320.0;

    private final BaiduMap mBaiduMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private boolean mPaused;
    private boolean mDestroyed;
    private float mLastX;
    private float mLastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public BaiduMap getMap() {
        return mBaiduMap;
    }

    public void onResume() {
        mPaused = false;
        invalidate();
    }

    public void onPause() {
        mPaused = true;
    }

    /**
     * Only sets a flag that stops drawing and touch handling, and nothing is released, unlike the
     * SDK, which frees the map here.
     */
    public void onDestroy() {
        mDestroyed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background colour replaces the map tiles that the SDK would show. This stub loads no
        // tiles, and the colour is still painted after onDestroy.
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        if (mDestroyed) {
            return;
        }
        MapStatus status = mBaiduMap.getMapStatus();
        MyLocationData data = mBaiduMap.getLocationData();
        LatLng centre = status.target;
        if (centre == null && data != null) {
            centre = new LatLng(data.latitude, data.longitude);
        }
        if (centre == null) {
            centre = firstMarkerPosition();
        }
        drawGrid(canvas);
        if (centre == null) {
            return;
        }
        double metresPerPixel = metresPerPixel(centre.latitude, status.zoom);
        drawMarkers(canvas, centre, metresPerPixel);
        if (data == null || !mBaiduMap.isMyLocationEnabled()) {
            return;
        }
        float x = getWidth() / 2f + (float) (eastMetres(centre, data.latitude, data.longitude) / metresPerPixel);
        float y = getHeight() / 2f - (float) (northMetres(centre, data.latitude) / metresPerPixel);
        drawLocation(canvas, data, x, y, (float) (data.accuracy / metresPerPixel));
    }

    private void drawGrid(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        float step = 48 * mDensity;
        for (float gx = 0; gx < getWidth(); gx += step) {
            canvas.drawLine(gx, 0, gx, getHeight(), mPaint);
        }
        for (float gy = 0; gy < getHeight(); gy += step) {
            canvas.drawLine(0, gy, getWidth(), gy, mPaint);
        }
    }

    private LatLng firstMarkerPosition() {
        for (Overlay overlay : mBaiduMap.getOverlays()) {
            if (overlay instanceof Marker) {
                return ((Marker) overlay).getPosition();
            }
        }
        return null;
    }

    /**
     * Each marker's icon stands on its position; its title is written under it.
     */
    private void drawMarkers(Canvas canvas, LatLng centre, double metresPerPixel) {
        mPaint.setTextSize(12 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (Overlay overlay : mBaiduMap.getOverlays()) {
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            LatLng position = marker.getPosition();
            float x = getWidth() / 2f + (float) (eastMetres(centre, position.latitude, position.longitude) / metresPerPixel);
            float y = getHeight() / 2f - (float) (northMetres(centre, position.latitude) / metresPerPixel);
            Bitmap icon = marker.getIcon().getBitmap(getResources());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            }
            if (marker.getTitle() != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(marker.getTitle(), x, y + 14 * mDensity, mPaint);
            }
        }
    }

    private void drawLocation(Canvas canvas, MyLocationData data, float x, float y, float accuracyRadius) {
        MyLocationConfiguration config = mBaiduMap.getLocationConfiguration();
        int fill = config != null ? config.accuracyCircleFillColor : Color.argb(0x33, 0x33, 0x88, 0xFF);
        int stroke = config != null ? config.accuracyCircleStrokeColor : Color.argb(0x88, 0x33, 0x88, 0xFF);
        if (fill != 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(fill);
            canvas.drawCircle(x, y, accuracyRadius, mPaint);
        }
        if (stroke != 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(stroke);
            canvas.drawCircle(x, y, accuracyRadius, mPaint);
        }
        float dot = 7 * mDensity;
        if (config == null || config.enableDirection) {
            double radians = Math.toRadians(data.direction);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(3 * mDensity);
            mPaint.setColor(Color.rgb(0x33, 0x88, 0xFF));
            canvas.drawLine(x, y, x + (float) (Math.sin(radians) * dot * 2.5),
                    y - (float) (Math.cos(radians) * dot * 2.5), mPaint);
        }
        Bitmap marker = config != null && config.customMarker != null ? config.customMarker.getBitmap() : null;
        if (marker != null) {
            canvas.drawBitmap(marker, x - marker.getWidth() / 2f, y - marker.getHeight() / 2f, null);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, dot + 2 * mDensity, mPaint);
            mPaint.setColor(Color.rgb(0x33, 0x88, 0xFF));
            canvas.drawCircle(x, y, dot, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(12 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        String label = String.format(Locale.US, "%.5f, %.5f", data.latitude, data.longitude);
        canvas.drawText(label, x, y + dot + 16 * mDensity, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag pans the map. Pinch zoom and rotation, which the SDK handles, do
        // nothing here.
        if (!mBaiduMap.getUiSettings().isScrollGesturesEnabled() || mPaused || mDestroyed) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                panBy(event.getX() - mLastX, event.getY() - mLastY);
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    /**
     * Moving the content by (dx, dy) pixels moves the centre the other way.
     */
    private void panBy(float dx, float dy) {
        MapStatus status = mBaiduMap.getMapStatus();
        LatLng centre = status.target;
        if (centre == null) {
            MyLocationData data = mBaiduMap.getLocationData();
            centre = data != null ? new LatLng(data.latitude, data.longitude) : firstMarkerPosition();
            if (centre == null) {
                return;
            }
        }
        double metresPerPixel = metresPerPixel(centre.latitude, status.zoom);
        double lat = centre.latitude + dy * metresPerPixel / METRES_PER_DEGREE_LAT;
        double lng = centre.longitude - dx * metresPerPixel
                / (METRES_PER_DEGREE_LAT * Math.cos(Math.toRadians(centre.latitude)));
        mBaiduMap.setMapStatus(new MapStatus.Builder(status).target(new LatLng(lat, lng)).build());
    }

    private static double metresPerPixel(double latitude, float zoom) {
        return METRES_PER_PIXEL_AT_ZOOM_0 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom);
    }

    private static double eastMetres(LatLng centre, double latitude, double longitude) {
        return (longitude - centre.longitude) * METRES_PER_DEGREE_LAT * Math.cos(Math.toRadians(latitude));
    }

    private static double northMetres(LatLng centre, double latitude) {
        return (latitude - centre.latitude) * METRES_PER_DEGREE_LAT;
    }
}
