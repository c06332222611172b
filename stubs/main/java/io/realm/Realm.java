// Stand-in for Realm Java's io.realm.Realm (Realm has no JVM build): an in-memory object store per
// configuration name, with primary-key upserts, deep copies in and out, queries, and write
// transactions that hold a lock and roll back on cancel.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });

    final RealmStore store;
    private final RealmConfiguration configuration;
    private boolean closed;
    private Map<Class<?>, List<Object>> savedRows;
    private Map<Object, Object[]> savedValues;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(configuration);
    }

    /**
     * Each call builds a new, independent instance, and the configuration's migration is never run
     * here; Realm instead reuses a reference-counted instance per thread and runs the migration
     * when the stored schema version differs.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    /** Drops every object of the store named by the configuration. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Here the store is dropped even while instances of the configuration are open, and true
        // is always returned; Realm throws IllegalStateException while any instance of that
        // configuration is still open.
        RealmStore.drop(configuration);
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // --- transactions ---

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) throw new IllegalStateException("The Realm is already in a write transaction");
        store.writeLock.lock();
        savedRows = new IdentityHashMap<>();
        savedValues = store.checkpoint(savedRows);
    }

    public void commitTransaction() {
        checkInTransaction();
        savedRows = null;
        savedValues = null;
        store.version++;
        store.writeLock.unlock();
        store.changes.onNext(store);
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.restore(savedRows, savedValues);
        savedRows = null;
        savedValues = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return savedRows != null;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction on a background thread with its own instance of this configuration. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        checkOpen();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        return new RealmAsyncTask(ASYNC.submit(() -> {
            try (Realm background = Realm.getInstance(configuration)) {
                background.executeTransaction(transaction);
            }
        }));
    }

    // --- writes ---

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        for (E o : objects) out.add(copyIn(o, true));
        return out;
    }

    public void insert(RealmModel object) {
        copyIn(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) copyIn(o, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) copyIn(o, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, boolean update) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return (E) store.upsert(object, update, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        for (Object row : store.snapshot(clazz)) store.remove(row);
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    // --- reads ---

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        if (!RealmObject.isManaged(object)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        if (!RealmObject.isValid(object)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return (E) RealmStore.detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E o : objects) {
            // Elements are not checked here, unlike the single-object overload; Realm throws
            // IllegalArgumentException for any element that is unmanaged or deleted.
            @SuppressWarnings("unchecked") E copy = (E) RealmStore.detach(o, done);
            out.add(copy);
        }
        return out;
    }

    public void refresh() {
        // Only the open check runs here, because every instance reads the shared tables directly;
        // Realm advances to the latest version and throws IllegalStateException inside a write
        // transaction.
        checkOpen();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        checkOpen();
        for (List<Object> rows : store.tables.values()) if (!rows.isEmpty()) return false;
        return true;
    }

    @Override
    public void close() {
        if (isInTransaction()) cancelTransaction();
        closed = true;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    static Object fieldValue(Field f, Object row) {
        return RealmStore.get(f, row);
    }
}
