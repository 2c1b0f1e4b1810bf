/*
 * Each instance reads and writes the same static tables under one lock, which a transaction holds
 * from its start until it commits or cancels; cancelling puts back the copy of all tables taken at
 * the start. Unlike Realm, nothing is written to disk, so stored objects last only as long as the
 * process.
 */
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Stand-in for the Realm database, which can't run on this host: one in-memory store per process,
 * a table per RealmObject class, kept in insertion order. Writes happen inside a transaction (one
 * writer at a time; cancelling restores the store). Storing an object stores its linked objects
 * too, each in its own table, and an object with the primary key of a stored one replaces that
 * one's fields. Reads hand out plain copies, like Realm's copyFromRealm, so a caller's changes
 * count only once stored again.
 */
public class Realm implements Closeable {
    private static final ReentrantLock LOCK = new ReentrantLock();
    private static Map<Class<?>, List<RealmObject>> sTables = new HashMap<>();

    private boolean mInTransaction;
    private boolean mClosed;
    private Map<Class<?>, List<RealmObject>> mSnapshot;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * Unlike Realm, which gives each thread a cached, reference-counted instance, this makes a new
     * instance on every call.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Unlike Realm, where beginTransaction, commitTransaction and cancelTransaction are public,
     * all three are private here, so executeTransaction is the only way to write.
     */
    private void beginTransaction() {
        checkOpen();
        if (mInTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        LOCK.lock();
        mInTransaction = true;
        mSnapshot = copyTables(sTables);
    }

    private void commitTransaction() {
        checkInTransaction();
        mSnapshot = null;
        mInTransaction = false;
        LOCK.unlock();
    }

    private void cancelTransaction() {
        checkInTransaction();
        sTables = mSnapshot;
        mSnapshot = null;
        mInTransaction = false;
        LOCK.unlock();
    }

    /**
     * Runs the transaction and commits it, or cancels it and rethrows when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /**
     * Stores the object and the objects it links to, and answers a copy of what was stored.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Unlike Realm, which throws IllegalArgumentException for a class with no primary key,
        // this stub accepts such a class and adds a new row on every call.
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        RealmObject stored = store(object, new IdentityHashMap<Object, RealmObject>());
        @SuppressWarnings("unchecked")
        E copy = (E) copy(stored, new IdentityHashMap<Object, Object>());
        return copy;
    }

    /**
     * A plain copy of the object, readable after this Realm is closed.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Unlike Realm, which throws IllegalArgumentException for a null or unmanaged object, this
        // copies any object it is given, and null gives null.
        checkOpen();
        @SuppressWarnings("unchecked")
        E copy = (E) copy(object, new IdentityHashMap<Object, Object>());
        return copy;
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void close() {
        if (mInTransaction) {
            cancelTransaction();
        }
        mClosed = true;
    }

    /**
     * The stored objects of the class that satisfy the test, in the order they were stored.
     */
    List<RealmObject> select(Class<?> clazz, String fieldName, Object value) {
        checkOpen();
        LOCK.lock();
        try {
            List<RealmObject> found = new ArrayList<>();
            List<RealmObject> table = sTables.get(clazz);
            if (table == null) {
                return found;
            }
            Field field = fieldName != null ? findField(clazz, fieldName) : null;
            for (RealmObject object : table) {
                if (field == null || valueEquals(read(field, object), value)) {
                    found.add(object);
                }
            }
            return found;
        } finally {
            LOCK.unlock();
        }
    }

    Object copyOut(RealmObject stored) {
        LOCK.lock();
        try {
            return copy(stored, new IdentityHashMap<Object, Object>());
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Takes the stored objects out of their tables and out of every list or link that holds them.
     */
    void delete(List<RealmObject> storedObjects) {
        checkInTransaction();
        for (RealmObject object : storedObjects) {
            List<RealmObject> table = sTables.get(object.getClass());
            if (table != null) {
                removeIdentical(table, object);
            }
        }
        for (List<RealmObject> table : sTables.values()) {
            for (RealmObject holder : table) {
                for (Field field : persistedFields(holder.getClass())) {
                    Object value = read(field, holder);
                    if (value instanceof RealmList) {
                        for (RealmObject object : storedObjects) {
                            removeIdentical((RealmList<?>) value, object);
                        }
                    } else if (value instanceof RealmObject && containsIdentical(storedObjects, value)) {
                        write(field, holder, null);
                    }
                }
            }
        }
    }

    private RealmObject store(RealmObject object, IdentityHashMap<Object, RealmObject> stored) {
        RealmObject done = stored.get(object);
        if (done != null) {
            return done;
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = sTables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            sTables.put(clazz, table);
        }
        RealmObject target = null;
        Field key = primaryKey(clazz);
        if (key != null) {
            Object keyValue = read(key, object);
            for (RealmObject candidate : table) {
                if (valueEquals(read(key, candidate), keyValue)) {
                    target = candidate;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            table.add(target);
        }
        stored.put(object, target);
        for (Field field : persistedFields(clazz)) {
            Object value = read(field, object);
            if (value == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' of " + clazz.getSimpleName()
                        + " is required and cannot be null.");
            }
            if (value instanceof RealmObject) {
                value = store((RealmObject) value, stored);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? store((RealmObject) item, stored) : copyValue(item, null));
                }
                value = list;
            } else {
                value = copyValue(value, null);
            }
            write(field, target, value);
        }
        return target;
    }

    /**
     * A deep copy of a graph of objects; objects reached twice are copied once.
     */
    private static Object copy(Object value, IdentityHashMap<Object, Object> copies) {
        if (!(value instanceof RealmObject) && !(value instanceof RealmList)) {
            return copyValue(value, copies);
        }
        Object done = copies.get(value);
        if (done != null) {
            return done;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            copies.put(value, list);
            for (Object item : (RealmList<?>) value) {
                list.add(copy(item, copies));
            }
            return list;
        }
        RealmObject copy = newInstance(value.getClass());
        copies.put(value, copy);
        for (Field field : persistedFields(value.getClass())) {
            write(field, copy, copy(read(field, value), copies));
        }
        return copy;
    }

    private static Object copyValue(Object value, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmObject || value instanceof RealmList) {
            return copy(value, copies != null ? copies : new IdentityHashMap<Object, Object>());
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static Map<Class<?>, List<RealmObject>> copyTables(Map<Class<?>, List<RealmObject>> tables) {
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        Map<Class<?>, List<RealmObject>> result = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            List<RealmObject> table = new ArrayList<>();
            for (RealmObject object : entry.getValue()) {
                table.add((RealmObject) copy(object, copies));
            }
            result.put(entry.getKey(), table);
        }
        return result;
    }

    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static boolean valueEquals(Object a, Object b) {
        if (a instanceof Number && b instanceof Number
                && !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void removeIdentical(List<?> list, Object object) {
        for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
            if (it.next() == object) {
                it.remove();
            }
        }
    }

    private static boolean containsIdentical(List<?> list, Object object) {
        for (Object item : list) {
            if (item == object) {
                return true;
            }
        }
        return false;
    }

    private void checkOpen() {
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!mInTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
