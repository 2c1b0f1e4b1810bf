package com.alibaba.mobileim.contact;

/**
 * Stand-in for the unserved Alibaba IM SDK: told when the cached friend list of an account
 * changes.
 */
public interface IYWContactCacheUpdateListener {
    void onFriendCacheUpdate(String uid, String appkey);
}
