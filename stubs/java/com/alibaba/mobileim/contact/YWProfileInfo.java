package com.alibaba.mobileim.contact;

/**
 * Stand-in for the unserved Alibaba IM SDK: the profile of one IM account.
 */
public class YWProfileInfo {
    private final String mUserId;
    private final String mAppKey;
    private final String mShowName;

    public YWProfileInfo(String userId, String appKey, String showName) {
        mUserId = userId;
        mAppKey = appKey;
        mShowName = showName;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getShowName() {
        return mShowName;
    }
}
