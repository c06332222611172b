// Stand-in for Realm Java's io.realm.RealmAsyncTask (Realm has no JVM build): handle of a
// transaction run on a background thread by the in-memory Realm stand-in.
package io.realm;

import java.util.concurrent.Future;

public final class RealmAsyncTask {
    private final Future<?> future;

    RealmAsyncTask(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }

    public boolean isCancelled() {
        return future.isCancelled();
    }
}
