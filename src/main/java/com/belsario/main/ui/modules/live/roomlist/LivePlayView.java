package com.belsario.main.ui.modules.live.roomlist;

import com.zego.zegoliveroom.entity.ZegoRoomMessage;

/**
 * What LivePlayHelper tells the viewer's screen.
 */
interface LivePlayView {

    void onRoomLoginFail();

    /** A stream of the room stopped playing. */
    void onLiveFinish();

    /** A text message of the room, from another member. */
    void onReceiveMsg(ZegoRoomMessage message);
}
