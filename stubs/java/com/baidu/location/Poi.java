package com.baidu.location;

/**
 * Stand-in for the unserved Baidu location SDK: one point of interest near a fix.
 */
public class Poi {
    private final String mName;

    public Poi(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
