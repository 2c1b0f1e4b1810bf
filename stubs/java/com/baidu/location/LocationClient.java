package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Baidu location SDK. There is no positioning engine here: each fix is
 * built from a setting and reported on the main looper, once after start() and then every scan
 * span (1000 ms or more) until stop().
 * <p>
 * The setting is read at every fix from Java system properties, each key absent there taking its
 * default (a spot on a campus in Hangzhou):
 * <ul>
 * <li>campus.lat, campus.lng: the position in degrees;</li>
 * <li>campus.address: the address string;</li>
 * <li>campus.poi: names of the points of interest, nearest first, separated by "|" or ",";</li>
 * <li>campus.radius: the accuracy in metres.</li>
 * </ul>
 */
public class LocationClient {
    private static final String KEY_LAT = "campus.lat";
    private static final String KEY_LNG = "campus.lng";
    private static final String KEY_ADDRESS = "campus.address";
    private static final String KEY_POI = "campus.poi";
    private static final String KEY_RADIUS = "campus.radius";

    private static final String DEFAULT_LAT = "30.2741";
    private static final String DEFAULT_LNG = "120.1551";
    private static final String DEFAULT_ADDRESS = "浙江省杭州市西湖区学院路1号";
    private static final String DEFAULT_POI = "图书馆|第一教学楼|学生食堂";
    private static final String DEFAULT_RADIUS = "25";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = buildLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
            int span = mOption.getScanSpan();
            if (mStarted && span >= 1000) {
                mHandler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? option : new LocationClientOption();
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    private BDLocation buildLocation() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setLatitude(parseDouble(setting(KEY_LAT, DEFAULT_LAT), Double.parseDouble(DEFAULT_LAT)));
        location.setLongitude(parseDouble(setting(KEY_LNG, DEFAULT_LNG), Double.parseDouble(DEFAULT_LNG)));
        location.setRadius((float) parseDouble(setting(KEY_RADIUS, DEFAULT_RADIUS), Double.parseDouble(DEFAULT_RADIUS)));
        if (mOption.isNeedAddress()) {
            location.setAddrStr(setting(KEY_ADDRESS, DEFAULT_ADDRESS));
        }
        if (mOption.isNeedPoiList()) {
            List<Poi> pois = new ArrayList<>();
            String[] names = setting(KEY_POI, DEFAULT_POI).split("[|,，]");
            for (String name : names) {
                String trimmed = name.trim();
                if (trimmed.length() > 0) {
                    pois.add(new Poi(trimmed));
                }
            }
            location.setPoiList(pois);
        }
        return location;
    }

    private String setting(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    private static double parseDouble(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
