// Stand-in for Realm Java's io.realm.RealmObject (Realm has no JVM build): base class of stored
// models, with the static helpers the in-memory store answers.
package io.realm;

import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object != null && RealmStore.OWNERS.containsKey(object);
    }

    /** Unmanaged objects are always valid; managed ones until deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && (RealmStore.OWNERS.containsKey(object) || !WAS_MANAGED.containsKey(object));
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return object != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.OWNERS.get(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!store.writeLock.isHeldByCurrentThread()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        store.remove(object);
    }

    /** Emits the object now and again after each commit to its store while it stays valid. */
    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        RealmStore store = RealmStore.OWNERS.get(object);
        // Unmanaged objects give one item here; Realm throws IllegalArgumentException for them.
        if (store == null) return Flowable.just(object);
        return store.changesOnSubscriberLooper().startWith(store)
                .filter(x -> RealmStore.OWNERS.get(object) == store)
                .map(x -> object)
                .onBackpressureLatest();
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** Objects deleted from a store: no longer valid. */
    static final java.util.Map<Object, Boolean> WAS_MANAGED =
            java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());
}
