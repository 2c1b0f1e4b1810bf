package io.realm;

import java.util.List;

/**
 * Stand-in for the Realm database, which can't run on this host: finds the stored objects of one
 * class, all of them or those whose field equals a value.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm mRealm;
    private final Class<E> mClass;
    private String mFieldName;
    private Object mValue;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        mFieldName = fieldName;
        mValue = value;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(mRealm, mRealm.select(mClass, mFieldName, mValue));
    }

    /**
     * A copy of the first match, or null.
     */
    public E findFirst() {
        List<RealmObject> found = mRealm.select(mClass, mFieldName, mValue);
        if (found.isEmpty()) {
            return null;
        }
        return mClass.cast(mRealm.copyOut(found.get(0)));
    }
}
