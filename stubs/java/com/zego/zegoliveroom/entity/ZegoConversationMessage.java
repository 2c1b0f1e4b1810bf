package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the unserved Zego live-room SDK: a message of a conversation inside a room. The
 * app only receives this type, and the stand-in sends no conversation messages.
 */
public class ZegoConversationMessage {
}
