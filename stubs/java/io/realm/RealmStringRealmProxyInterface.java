package io.realm;

/**
 * Stand-in for the Realm database, which can't run on this host: the accessors Realm's code
 * generator gives RealmString.
 */
public interface RealmStringRealmProxyInterface {
    String realmGet$value();

    void realmSet$value(String value);
}
