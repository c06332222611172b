// Stand-in for Realm Java's io.realm.FieldAttribute (Realm has no JVM build).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
