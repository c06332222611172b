// Stand-in for Realm Java's io.realm.RealmResults (Realm has no JVM build): a live result list
// that runs its query again on each read, as Realm's auto-updating results do.
package io.realm;

import io.reactivex.Flowable;
import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        // Rerun per call, so other threads' commits show at once; Realm's results wait for a
        // refresh.
        return query.run();
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        List<E> rows = rows();
        for (E row : rows) RealmObject.deleteFromRealm((RealmModel) row);
        return !rows.isEmpty();
    }

    /** Emits these results now and again after each commit to the store. */
    public Flowable<RealmResults<E>> asFlowable() {
        return realm.store.changesOnSubscriberLooper().startWith(realm.store).map(x -> this).onBackpressureLatest();
    }
}
