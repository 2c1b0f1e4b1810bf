package com.baidu.mapapi.map;

/**
 * Stand-in for the unserved Baidu map SDK: something drawn over the map.
 */
public abstract class Overlay {
}
