package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the unserved Zego live-room SDK: a message sent to everyone in a room. Type 1 is
 * text, category 1 chat, priority 2 default.
 */
public class ZegoRoomMessage {
    public String fromUserID;
    public String fromUserName;
    public long messageID;
    public String content;
    public int messageType;
    public int messageCategory;
    public int messagePriority;
}
