package com.alibaba.mobileim.tribe;

import com.alibaba.mobileim.channel.event.IWxCallback;

/**
 * Stand-in for the unserved Alibaba IM SDK: the user's groups (tribes). Changes answer on the main
 * thread with onSuccess(YWTribe), or onError.
 */
public interface IYWTribeService {

    /**
     * The group of this id, made on first lookup: named after its id, with no notice.
     */
    YWTribe getTribe(long tribeId);

    /**
     * A new name and notice (introduction) for the group; a blank name is refused.
     */
    void modifyTribeInfo(long tribeId, String name, String notice, IWxCallback callback);

    /**
     * The user's nickname in the group; blank means none.
     */
    void modifyTribeUserNick(long tribeId, String nick, IWxCallback callback);
}
