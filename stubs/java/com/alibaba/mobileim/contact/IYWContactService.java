package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

/**
 * Stand-in for the unserved Alibaba IM SDK: looks up IM accounts' profiles and the user's
 * contacts.
 */
public interface IYWContactService {

    /**
     * Answers on the main thread with onSuccess(List&lt;YWProfileInfo&gt;), one profile per
     * non-blank id, or onError for a missing id list.
     */
    void fetchUserProfile(List<String> userIds, String appKey, IWxCallback callback);

    /**
     * Answers on the main thread with onProgress and then onSuccess(List&lt;YWProfileInfo&gt;): the
     * user's contacts, the accounts the kit has opened a chat with, in that order.
     */
    void syncContacts(IWxCallback callback);

    /**
     * The listener hears of each account that becomes a contact, on the main thread.
     */
    void addContactCacheUpdateListener(IYWContactCacheUpdateListener listener);

    void removeContactCacheUpdateListener(IYWContactCacheUpdateListener listener);
}
