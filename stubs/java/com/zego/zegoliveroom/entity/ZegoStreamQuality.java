package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the unserved Zego live-room SDK: quality of a stream (0 excellent to 3 bad), its
 * frame rate and bit rate (kbps).
 */
public class ZegoStreamQuality {
    public int quality;
    public double videoFPS;
    public double videoBitrate;
}
