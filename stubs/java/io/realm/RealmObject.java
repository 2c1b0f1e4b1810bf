package io.realm;

/**
 * Stand-in for the Realm database, which can't run on this host: the base class of the objects
 * {@link Realm} stores. Its stored fields are those of the subclass that are neither static,
 * transient nor marked Ignore.
 */
public abstract class RealmObject {
}
