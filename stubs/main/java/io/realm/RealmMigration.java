// Stand-in for Realm Java's io.realm.RealmMigration (Realm has no JVM build).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
