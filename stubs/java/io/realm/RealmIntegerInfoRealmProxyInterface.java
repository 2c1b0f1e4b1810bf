package io.realm;

/**
 * Stand-in for the Realm database, which can't run on this host: the accessors Realm's code
 * generator gives RealmIntegerInfo.
 */
public interface RealmIntegerInfoRealmProxyInterface {
    long realmGet$notificationId();

    void realmSet$notificationId(long notificationId);
}
