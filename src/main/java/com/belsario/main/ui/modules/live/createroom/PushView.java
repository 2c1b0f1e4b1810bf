/*
 * Methods that drive the publishing screen; PushStreamHelper calls most of them and registers the
 * IM listener.
 */
package com.belsario.main.ui.modules.live.createroom;

import com.zego.zegoliveroom.callback.im.IZegoIMCallback;

interface PushView {
    void startPublish();

    void stopPublish();

    void handleRoomErr();

    void handlePublishSuccess();

    void handlePublishStop();

    IZegoIMCallback getIMCallback();
}
