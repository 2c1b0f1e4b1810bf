package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the unserved Zego live-room SDK: audio a publisher mixes into its stream. The
 * stand-in mixes no audio; the type only passes through the publisher callback.
 */
public class AuxData {
}
