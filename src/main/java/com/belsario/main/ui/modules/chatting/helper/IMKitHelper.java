package com.belsario.main.ui.modules.chatting.helper;

import android.app.Activity;

import com.alibaba.mobileim.YWIMKit;

/**
 * Holds the app's IM kit: profile lookups go through getIMKit(), and startChatting opens the chat
 * with one account.
 */
public class IMKitHelper {

    /**
     * The app's key on the IM service.
     */
    public static final String APP_KEY = "campus_im";

    private static IMKitHelper sInstance;

    private YWIMKit mIMKit;

    private IMKitHelper() {
    }

    public static synchronized IMKitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new IMKitHelper();
        }
        return sInstance;
    }

    public synchronized YWIMKit getIMKit() {
        if (mIMKit == null) {
            mIMKit = new YWIMKit(APP_KEY);
        }
        return mIMKit;
    }

    /**
     * Opens the chat with the account whose IM id is userId.
     */
    public void startChatting(Activity activity, String userId) {
        activity.startActivity(getIMKit().getChattingActivityIntent(activity, userId, APP_KEY));
    }
}
