package com.zfsoftmh.live.helper;

import android.content.Context;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

/**
 * Stand-in for the unserved live helper module: holds the process's one live-room engine and its
 * video config. The engine starts initialised with the test app id; reInitSDK signs it in again
 * as the given user.
 */
public class LiveApiManager {
    private static LiveApiManager sInstance;

    private final ZegoLiveRoom mZegoLiveRoom = new ZegoLiveRoom();
    private ZegoAvConfig mZegoAvConfig = new ZegoAvConfig();

    private LiveApiManager() {
        mZegoLiveRoom.initSDK(LiveHelper.TEST_APP_ID, LiveHelper.requestSignKey(), null);
        mZegoLiveRoom.setAVConfig(mZegoAvConfig);
    }

    public static synchronized LiveApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new LiveApiManager();
        }
        return sInstance;
    }

    /**
     * Leaves any room, sets the user and initialises the engine again with the app id and key.
     */
    public void reInitSDK(Context context, String userID, String userName, long appID, byte[] signKey) {
        ZegoLiveRoom.setUser(userID, userName);
        mZegoLiveRoom.unInitSDK();
        mZegoLiveRoom.initSDK(appID, signKey, context != null ? context.getApplicationContext() : null);
        mZegoLiveRoom.setAVConfig(mZegoAvConfig);
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return mZegoLiveRoom;
    }

    public ZegoAvConfig getZegoAvConfig() {
        return mZegoAvConfig;
    }

    public void setZegoConfig(ZegoAvConfig config) {
        if (config != null) {
            mZegoAvConfig = config;
            mZegoLiveRoom.setAVConfig(config);
        }
    }
}
