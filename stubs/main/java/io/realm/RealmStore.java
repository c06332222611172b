// Part of the in-memory stand-in for Realm Java (Realm has no JVM build): the tables of one named
// Realm, the objects they manage, the write lock and the change stream that live results and
// asFlowable() follow.
package io.realm;

import android.os.Looper;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Which store manages an object (identity, since models may override equals). */
    static final Map<Object, RealmStore> OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    final PublishProcessor<Object> changes = PublishProcessor.create();
    final RealmSchema schema = new RealmSchema();
    long version;

    /** The commits, delivered on the looper of the thread that subscribes, as Realm delivers changes. */
    Flowable<Object> changesOnSubscriberLooper() {
        return Flowable.defer(() -> {
            Looper looper = Looper.myLooper();
            // With no Looper, commits are delivered here on the committing thread; Realm throws
            // IllegalStateException when change listeners are used on a thread without a Looper.
            return looper == null ? changes : changes.onBackpressureLatest().observeOn(AndroidSchedulers.from(looper));
        });
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getRealmFileName(), n -> new RealmStore());
    }

    static synchronized void drop(RealmConfiguration configuration) {
        RealmStore store = STORES.remove(configuration.getRealmFileName());
        if (store != null) store.clear();
    }

    synchronized List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    synchronized List<Object> snapshot(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    synchronized void clear() {
        for (List<Object> rows : tables.values()) {
            for (Object row : rows) {
                OWNERS.remove(row);
                RealmObject.WAS_MANAGED.put(row, true);
            }
            rows.clear();
        }
    }

    synchronized void remove(Object row) {
        table(row.getClass()).remove(row);
        OWNERS.remove(row);
        RealmObject.WAS_MANAGED.put(row, true);
    }

    /** Copies an unmanaged object (and the objects it links) into the store, updating rows with the same primary key. */
    synchronized Object upsert(Object item, boolean update, Map<Object, Object> done) {
        if (item == null) return null;
        if (OWNERS.get(item) == this) return item;
        Object copied = done.get(item);
        if (copied != null) return copied;
        Class<?> clazz = item.getClass();
        Field pk = primaryKey(clazz);
        Object target = null;
        if (pk != null) {
            Object key = get(pk, item);
            for (Object row : table(clazz)) {
                if (Objects.equals(get(pk, row), key)) {
                    if (!update) throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
                    target = row;
                    break;
                }
            }
        }
        boolean isNew = target == null;
        if (isNew) target = newInstance(clazz);
        done.put(item, target);
        for (Field f : fields(clazz)) {
            set(f, target, copyValue(get(f, item), done, true, update));
        }
        if (isNew) {
            table(clazz).add(target);
            // Managed objects are plain instances, so their fields can be set outside a write
            // transaction without error, unlike Realm, which throws IllegalStateException; such
            // changes are kept, and only changes made inside a transaction are rolled back on
            // cancel.
            OWNERS.put(target, this);
        }
        return target;
    }

    private Object copyValue(Object value, Map<Object, Object> done, boolean intoStore, boolean update) {
        if (value instanceof RealmModel) {
            return intoStore ? upsert(value, update, done) : detach(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (RealmList<?>) value) list.add(copyValue(e, done, intoStore, update));
            return list;
        }
        return value;
    }

    /** An unmanaged deep copy of a managed object. */
    static Object detach(Object item, Map<Object, Object> done) {
        if (item == null) return null;
        Object copied = done.get(item);
        if (copied != null) return copied;
        Object target = newInstance(item.getClass());
        done.put(item, target);
        for (Field f : fields(item.getClass())) {
            Object v = get(f, item);
            if (v instanceof RealmModel) v = detach(v, done);
            else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.add(e instanceof RealmModel ? detach(e, done) : e);
                v = list;
            }
            set(f, target, v);
        }
        return target;
    }

    /** Field values of every managed row, to put back when a transaction is cancelled. */
    synchronized Map<Object, Object[]> checkpoint(Map<Class<?>, List<Object>> rowsOut) {
        Map<Object, Object[]> values = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            rowsOut.put(e.getKey(), new ArrayList<>(e.getValue()));
            List<Field> fs = fields(e.getKey());
            for (Object row : e.getValue()) {
                Object[] vs = new Object[fs.size()];
                for (int i = 0; i < vs.length; i++) {
                    Object v = get(fs.get(i), row);
                    vs[i] = v instanceof RealmList ? new RealmList<>(((RealmList<?>) v).toArray()) : v;
                }
                values.put(row, vs);
            }
        }
        return values;
    }

    synchronized void restore(Map<Class<?>, List<Object>> rows, Map<Object, Object[]> values) {
        clear();
        tables.clear();
        for (Map.Entry<Class<?>, List<Object>> e : rows.entrySet()) {
            List<Field> fs = fields(e.getKey());
            for (Object row : e.getValue()) {
                Object[] vs = values.get(row);
                for (int i = 0; i < vs.length; i++) set(fs.get(i), row, vs[i]);
                OWNERS.put(row, this);
                RealmObject.WAS_MANAGED.remove(row);
            }
            tables.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    // --- reflection ---

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) return cached;
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        FIELDS.put(clazz, out);
        return out;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Values at a dotted path ("user.id"); a list on the way gives one value per element. */
    static void values(Object row, String[] path, int i, Collection<Object> out) {
        if (row == null) {
            out.add(null);
            return;
        }
        if (row instanceof List && i < path.length) {
            if (((List<?>) row).isEmpty()) return;
            for (Object e : (List<?>) row) values(e, path, i, out);
            return;
        }
        if (i == path.length) {
            out.add(row);
            return;
        }
        values(get(field(row.getClass(), path[i]), row), path, i + 1, out);
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            try {
                Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                f.setAccessible(true);
                Object unsafe = f.get(null);
                return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Cannot create " + clazz, e2);
            }
        }
    }
}
