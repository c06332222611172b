// Stand-in for Realm Java's io.realm.RealmList (Realm has no JVM build): an ordered list that the
// in-memory Realm stand-in copies element by element.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /**
     * Always false here, even for lists held by stored objects, which Realm manages.
     */
    public boolean isManaged() {
        return false;
    }

    public boolean isValid() {
        return true;
    }
}
