package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for the Realm database, which can't run on this host: a list field of a stored object.
 * {@link Realm} stores the objects it holds along with their owner.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
