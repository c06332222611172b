// Stand-in for Realm Java's io.realm.RealmModel (Realm has no JVM build): marker of storable classes.
package io.realm;

public interface RealmModel {
}
