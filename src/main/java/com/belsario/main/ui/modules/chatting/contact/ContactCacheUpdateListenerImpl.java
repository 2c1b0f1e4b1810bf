/*
 * Receives friend cache update callbacks from the IM contact layer and ignores them.
 */
package com.belsario.main.ui.modules.chatting.contact;

import com.alibaba.mobileim.contact.IYWContactCacheUpdateListener;

public class ContactCacheUpdateListenerImpl implements IYWContactCacheUpdateListener {

    @Override
    public void onFriendCacheUpdate(String uid, String appkey) {
    }
}
