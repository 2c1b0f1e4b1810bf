package com.alibaba.mobileim;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.YWProfileInfo;
import com.alibaba.mobileim.ui.ChattingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the unserved Alibaba IM SDK: the IM kit of one app key. There is no IM server
 * here: every campus user id is an IM account, whose profile is made on first lookup and kept in
 * memory for the process (its shown name is the id), and chatting opens the stand-in's plain chat
 * screen.
 */
public class YWIMKit {
    private static final Map<String, YWProfileInfo> PROFILES = new HashMap<>();

    private final String mAppKey;
    private final IYWContactService mContactService = new ContactService();

    public YWIMKit(String appKey) {
        mAppKey = appKey;
    }

    public IYWContactService getContactService() {
        return mContactService;
    }

    /**
     * An intent for the chat with the account (of this kit's app key when none is given); the
     * screen is titled with its shown name.
     */
    public Intent getChattingActivityIntent(Context context, String userId, String appKey) {
        if (appKey == null) {
            appKey = mAppKey;
        }
        YWProfileInfo profile;
        synchronized (PROFILES) {
            profile = PROFILES.get(key(userId, appKey));
        }
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(ChattingActivity.EXTRA_USER_ID, userId);
        intent.putExtra(ChattingActivity.EXTRA_APP_KEY, appKey);
        intent.putExtra(ChattingActivity.EXTRA_SHOW_NAME, profile != null ? profile.getShowName() : userId);
        return intent;
    }

    private static String key(String userId, String appKey) {
        return appKey + "/" + userId;
    }

    private static class ContactService implements IYWContactService {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void fetchUserProfile(final List<String> userIds, final String appKey, final IWxCallback callback) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback == null) {
                        return;
                    }
                    if (userIds == null) {
                        callback.onError(-1, "no user ids");
                        return;
                    }
                    List<YWProfileInfo> profiles = new ArrayList<>();
                    synchronized (PROFILES) {
                        for (String userId : userIds) {
                            if (TextUtils.isEmpty(userId) || userId.trim().length() == 0) {
                                continue;
                            }
                            YWProfileInfo profile = PROFILES.get(key(userId, appKey));
                            if (profile == null) {
                                profile = new YWProfileInfo(userId, appKey, userId);
                                PROFILES.put(key(userId, appKey), profile);
                            }
                            profiles.add(profile);
                        }
                    }
                    callback.onSuccess(profiles);
                }
            });
        }
    }
}
