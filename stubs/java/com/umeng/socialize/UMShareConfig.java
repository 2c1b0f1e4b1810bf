package com.umeng.socialize;

/**
 * Stand-in for the unserved Umeng share/sign-in SDK: whether asking for a user's profile first
 * authorises again. The stand-in asks for no profiles, so the choice changes nothing.
 */
public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
