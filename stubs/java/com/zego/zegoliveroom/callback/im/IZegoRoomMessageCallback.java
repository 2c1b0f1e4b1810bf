package com.zego.zegoliveroom.callback.im;

/**
 * Stand-in for the unserved Zego live-room SDK: result of sendRoomMessage; error code 0 is
 * success.
 */
public interface IZegoRoomMessageCallback {
    void onSendRoomMessage(int errorCode, String roomID, long messageID);
}
