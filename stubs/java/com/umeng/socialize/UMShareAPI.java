package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the unserved Umeng share/sign-in SDK. No platform app or server is reached: every
 * platform counts as installed, and authorising completes on the main thread with the account of
 * this device on that platform. Its id ("uid" and "openid") is derived from the platform and the
 * device (ANDROID_ID, or an id kept in the "umeng_stub" preferences when there is none), so it is
 * the same every time on one device.
 */
public class UMShareAPI {
    private static final String PREFS_NAME = "umeng_stub";
    private static final String KEY_DEVICE_ID = "device_id";

    private static UMShareAPI sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    /**
     * Without profile requests there is nothing the config changes.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform != null;
    }

    /**
     * Calls onStart, then onComplete(ACTION_AUTHORIZE) with the account's id under "uid" and
     * "openid".
     */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                int action = UMAuthListener.ACTION_AUTHORIZE;
                listener.onStart(platform);
                if (platform == null) {
                    listener.onError(null, action, new IllegalArgumentException("no platform"));
                    return;
                }
                listener.onComplete(platform, action, accountOf(platform));
            }
        });
    }

    /**
     * No platform screen is opened, so there is no result to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private Map<String, String> accountOf(SHARE_MEDIA platform) {
        String id = UUID.nameUUIDFromBytes((platform.name() + ":" + deviceId()).getBytes(Charset.forName("UTF-8")))
                .toString().replace("-", "").toUpperCase();
        Map<String, String> data = new HashMap<>();
        data.put("uid", id);
        data.put("openid", id);
        return data;
    }

    private String deviceId() {
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_DEVICE_ID, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, stored).apply();
        }
        return stored;
    }
}
