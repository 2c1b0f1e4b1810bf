/*
 * Stores a single long, notificationId, as a Realm object. The public accessors pass through
 * realmGet$ and realmSet$, which read and write the field on an unmanaged object and are
 * overridden by a managed proxy to use the database.
 */
package com.belsario.main.entity;

import io.realm.RealmIntegerInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class RealmIntegerInfo extends RealmObject implements RealmIntegerInfoRealmProxyInterface {
    private long notificationId;

    public RealmIntegerInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setNotificationId(long notificationId) {
        realmSet$notificationId(notificationId);
    }

    public long getNotificationId() {
        return realmGet$notificationId();
    }

    @Override
    public long realmGet$notificationId() {
        return notificationId;
    }

    @Override
    public void realmSet$notificationId(long notificationId) {
        this.notificationId = notificationId;
    }
}
