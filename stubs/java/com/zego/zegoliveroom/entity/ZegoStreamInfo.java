package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the unserved Zego live-room SDK: a stream published in a room, and who publishes
 * it.
 */
public class ZegoStreamInfo {
    public String streamID;
    public String userID;
    public String userName;
}
