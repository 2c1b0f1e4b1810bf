package com.baidu.location;

/**
 * Stand-in for the unserved Baidu location SDK: what a {@link LocationClient} is asked to report
 * and how often.
 */
public class LocationClientOption {
    private int mScanSpan;
    private boolean mNeedAddress;
    private boolean mNeedPoiList;

    /**
     * Without a positioning engine, GPS or not gives the same fixes: nothing to keep.
     */
    public void setOpenGps(boolean openGps) {
    }

    /**
     * Spans below 1000 ms ask for a single fix, as in the SDK.
     */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
        mNeedPoiList = needPoiList;
    }

    public boolean isNeedPoiList() {
        return mNeedPoiList;
    }
}
