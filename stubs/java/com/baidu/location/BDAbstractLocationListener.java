package com.baidu.location;

/**
 * Stand-in for the unserved Baidu location SDK: the listener a {@link LocationClient} reports its
 * fixes to, on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
