package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the unserved Zego live-room SDK: a user who entered (updateFlag 1) or left
 * (updateFlag 2) a room.
 */
public class ZegoUserState {
    public String userID;
    public String userName;
    public int updateFlag;
}
