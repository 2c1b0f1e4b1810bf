package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Realm database, which can't run on this host: the answer to a query, as plain
 * copies of the stored objects; deleteAllFromRealm deletes the stored objects themselves.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm mRealm;
    private final List<RealmObject> mStored;

    @SuppressWarnings("unchecked")
    RealmResults(Realm realm, List<RealmObject> stored) {
        mRealm = realm;
        mStored = stored;
        for (RealmObject object : stored) {
            add((E) realm.copyOut(object));
        }
    }

    /**
     * Deletes the matched objects from the store, inside a transaction; answers whether there
     * were any.
     */
    public boolean deleteAllFromRealm() {
        mRealm.delete(mStored);
        boolean any = !mStored.isEmpty();
        mStored.clear();
        clear();
        return any;
    }
}
