package com.umeng.socialize;

/**
 * Stand-in for the unserved Umeng share/sign-in SDK: whether asking for a user's profile first
 * authorises again. The stand-in always authorises on the way, so it only keeps the choice.
 */
public class UMShareConfig {
    private boolean mNeedAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        mNeedAuthOnGetUserInfo = need;
    }
}
