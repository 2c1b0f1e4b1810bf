package com.belsario.main.ui.modules.chatting.contact;

/**
 * One of the user's IM contacts: the account, its app key and the name it shows.
 */
public class ChatContact {
    private final String userId;
    private final String appKey;
    private final String showName;

    public ChatContact(String userId, String appKey, String showName) {
        this.userId = userId;
        this.appKey = appKey;
        this.showName = showName;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getShowName() {
        return showName;
    }
}
