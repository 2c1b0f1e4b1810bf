package io.realm.internal;

/**
 * Stand-in for the Realm database, which can't run on this host: the type of Realm's managed
 * proxies. The in-memory stand-in hands out plain objects only, so nothing implements it; the
 * entities' constructors test for it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
