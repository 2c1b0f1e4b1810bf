package com.alibaba.mobileim;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactCacheUpdateListener;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.YWProfileInfo;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.tribe.TribeService;
import com.alibaba.mobileim.ui.ChattingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the unserved Alibaba IM SDK: the IM kit of one app key. There is no IM server
 * here: every campus user id is an IM account, whose profile is made on first lookup and kept in
 * memory for the process (its shown name is the id), and chatting opens the stand-in's plain chat
 * screen. The accounts the kit opens a chat with become the user's contacts, in that order; a
 * group (tribe) is made on first lookup of its id, and kept for the process too.
 */
public class YWIMKit {
    private static final Map<String, YWProfileInfo> PROFILES = new HashMap<>();
    /** The contacts of each app key, in the order they became contacts. */
    private static final Map<String, Set<String>> CONTACTS = new HashMap<>();

    private final String mAppKey;
    private final ContactService mContactService = new ContactService();
    private final IYWTribeService mTribeService = new TribeService();

    public YWIMKit(String appKey) {
        mAppKey = appKey;
    }

    public IYWContactService getContactService() {
        return mContactService;
    }

    public IYWTribeService getTribeService() {
        return mTribeService;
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
        boolean added;
        synchronized (CONTACTS) {
            Set<String> contacts = CONTACTS.get(appKey);
            if (contacts == null) {
                contacts = new LinkedHashSet<>();
                CONTACTS.put(appKey, contacts);
            }
            added = !TextUtils.isEmpty(userId) && contacts.add(userId);
        }
        if (added) {
            mContactService.notifyContactAdded(userId, appKey);
        }
        return intent;
    }

    /** The profile of an account, made on first lookup. */
    private static YWProfileInfo profile(String userId, String appKey) {
        synchronized (PROFILES) {
            YWProfileInfo profile = PROFILES.get(key(userId, appKey));
            if (profile == null) {
                profile = new YWProfileInfo(userId, appKey, userId);
                PROFILES.put(key(userId, appKey), profile);
            }
            return profile;
        }
    }

    private static String key(String userId, String appKey) {
        return appKey + "/" + userId;
    }

    private class ContactService implements IYWContactService {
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
                    for (String userId : userIds) {
                        if (TextUtils.isEmpty(userId) || userId.trim().length() == 0) {
                            continue;
                        }
                        profiles.add(profile(userId, appKey));
                    }
                    callback.onSuccess(profiles);
                }
            });
        }

        private final List<IYWContactCacheUpdateListener> mListeners = new ArrayList<>();

        @Override
        public void syncContacts(final IWxCallback callback) {
            final List<String> userIds;
            synchronized (CONTACTS) {
                Set<String> contacts = CONTACTS.get(mAppKey);
                userIds = contacts == null ? new ArrayList<String>() : new ArrayList<>(contacts);
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback == null) {
                        return;
                    }
                    List<YWProfileInfo> profiles = new ArrayList<>();
                    for (String userId : userIds) {
                        profiles.add(profile(userId, mAppKey));
                        callback.onProgress(100 * profiles.size() / userIds.size());
                    }
                    if (userIds.isEmpty()) {
                        callback.onProgress(100);
                    }
                    callback.onSuccess(profiles);
                }
            });
        }

        @Override
        public void addContactCacheUpdateListener(IYWContactCacheUpdateListener listener) {
            if (listener != null && !mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }

        @Override
        public void removeContactCacheUpdateListener(IYWContactCacheUpdateListener listener) {
            mListeners.remove(listener);
        }

        void notifyContactAdded(final String userId, final String appKey) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (IYWContactCacheUpdateListener listener : new ArrayList<>(mListeners)) {
                        listener.onFriendCacheUpdate(userId, appKey);
                    }
                }
            });
        }
    }
}
