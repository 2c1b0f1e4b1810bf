package com.baidu.location;

import java.util.List;

/**
 * Stand-in for the unserved Baidu location SDK: one location fix as {@link LocationClient}
 * reports it.
 */
public class BDLocation {
    /** Result type of a fix taken with GPS. */
    public static final int TypeGpsLocation = 61;
    /** Result type of a fix taken from the network. */
    public static final int TypeNetWorkLocation = 161;

    private double mLatitude;
    private double mLongitude;
    private float mRadius;
    private float mDirection;
    private int mLocType;
    private String mTime;
    private String mAddrStr;
    private String mCity;
    private List<Poi> mPoiList;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /**
     * Accuracy of the fix in metres.
     */
    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    /**
     * Heading in degrees clockwise from north, 0 when unknown.
     */
    public float getDirection() {
        return mDirection;
    }

    public void setDirection(float direction) {
        mDirection = direction;
    }

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    /**
     * Time of the fix as "yyyy-MM-dd HH:mm:ss".
     */
    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    /**
     * Null unless the option asked for the address.
     */
    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    /**
     * Null unless the option asked for the POI list.
     */
    public List<Poi> getPoiList() {
        return mPoiList;
    }

    public void setPoiList(List<Poi> poiList) {
        mPoiList = poiList;
    }
}
