package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

/**
 * Stand-in for the unserved Alibaba IM SDK: looks up IM accounts' profiles.
 */
public interface IYWContactService {

    /**
     * Answers on the main thread with onSuccess(List&lt;YWProfileInfo&gt;), one profile per
     * non-blank id, or onError for a missing id list.
     */
    void fetchUserProfile(List<String> userIds, String appKey, IWxCallback callback);
}
