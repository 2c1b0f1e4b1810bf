package com.baidu.mapapi.map;

/**
 * Stand-in for the unserved Baidu map SDK: what an overlay to add to the map looks like.
 */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
