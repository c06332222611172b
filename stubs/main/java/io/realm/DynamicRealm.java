// Stand-in for Realm Java's io.realm.DynamicRealm (Realm has no JVM build): gives migrations the
// schema of the in-memory store named by a configuration.
package io.realm;

import java.io.Closeable;

public final class DynamicRealm implements Closeable {
    private final RealmStore store;
    private final RealmConfiguration configuration;

    private DynamicRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public long getVersion() {
        return store.version;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Closing does nothing here, while Realm releases the instance.
     */
    @Override
    public void close() {
    }
}
