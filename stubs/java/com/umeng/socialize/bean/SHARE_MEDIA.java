package com.umeng.socialize.bean;

/**
 * Stand-in for the unserved Umeng share/sign-in SDK: the platforms the app signs in with.
 */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    SINA
}
