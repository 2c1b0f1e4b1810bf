package com.alibaba.mobileim.tribe;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Alibaba IM SDK: the groups of the process, made on first lookup.
 */
public class TribeService implements IYWTribeService {
    private static final Map<Long, YWTribe> TRIBES = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public YWTribe getTribe(long tribeId) {
        synchronized (TRIBES) {
            YWTribe tribe = TRIBES.get(tribeId);
            if (tribe == null) {
                tribe = new YWTribe("群" + tribeId);
                TRIBES.put(tribeId, tribe);
            }
            return tribe;
        }
    }

    @Override
    public void modifyTribeInfo(long tribeId, final String name, final String notice, final IWxCallback callback) {
        final YWTribe tribe = getTribe(tribeId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (name == null || name.trim().length() == 0) {
                    callback.onError(-1, "群名称不能为空");
                    return;
                }
                tribe.setTribeName(name.trim());
                tribe.setTribeNotice(notice == null ? "" : notice.trim());
                callback.onSuccess(tribe);
            }
        });
    }

    @Override
    public void modifyTribeUserNick(long tribeId, final String nick, final IWxCallback callback) {
        final YWTribe tribe = getTribe(tribeId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                tribe.setUserNick(nick == null ? "" : nick.trim());
                callback.onSuccess(tribe);
            }
        });
    }
}
