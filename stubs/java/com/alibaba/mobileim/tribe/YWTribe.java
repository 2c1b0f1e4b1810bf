package com.alibaba.mobileim.tribe;

/**
 * Stand-in for the unserved Alibaba IM SDK: a group (tribe), its name, notice (introduction) and
 * the user's nickname in it.
 */
public class YWTribe {
    private String mTribeName;
    private String mTribeNotice = "";
    private String mUserNick = "";

    public YWTribe(String tribeName) {
        mTribeName = tribeName;
    }

    public synchronized String getTribeName() {
        return mTribeName;
    }

    public synchronized String getTribeNotice() {
        return mTribeNotice;
    }

    public synchronized String getUserNick() {
        return mUserNick;
    }

    synchronized void setTribeName(String name) {
        mTribeName = name;
    }

    synchronized void setTribeNotice(String notice) {
        mTribeNotice = notice;
    }

    synchronized void setUserNick(String nick) {
        mUserNick = nick;
    }
}
