// Stand-in for Realm Java's io.realm.annotations.Index (Realm has no JVM build): kept at run time so
// the in-memory io.realm stand-in can read it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
