package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the unserved Zego live-room SDK: a user who entered or left a room. The app only
 * receives this type, and the stand-in sends no user updates.
 */
public class ZegoUserState {
}
