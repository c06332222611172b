// Stand-in for Realm Java's io.realm.RealmQuery (Realm has no JVM build): conditions on field paths
// of one class of the in-memory store, AND-ed, with or() splitting groups and not() negating the
// next condition, then sorted.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueTest) {
        String[] path = fieldName.split("\\.");
        // Only the first segment of a dotted path is checked when the condition is added; later
        // segments fail with IllegalArgumentException only when the query runs, whereas Realm
        // validates the whole path at once.
        RealmStore.field(clazz, path[0]);
        Predicate<Object> p = row -> {
            List<Object> vs = new ArrayList<>();
            RealmStore.values(row, path, 0, vs);
            for (Object v : vs) if (valueTest.test(v)) return true;
            return false;
        };
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        groups.get(groups.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, v -> compare(v, value) == 0);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> compare(v, value) != 0);
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, v -> {
            for (Object o : values) if (compare(v, o) == 0) return true;
            return false;
        });
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, v -> v == null || (v instanceof CharSequence && ((CharSequence) v).length() == 0)
                || (v instanceof Collection && ((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> !(v == null || (v instanceof CharSequence && ((CharSequence) v).length() == 0)
                || (v instanceof Collection && ((Collection<?>) v).isEmpty())));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        // Any field type is matched here through toString(), whereas Realm accepts contains() only
        // on string fields.
        return add(fieldName, v -> v != null && v.toString().contains(value));
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        // These results see every commit at once, even on a thread without a Looper, where Realm's
        // results change only on refresh or when a transaction begins.
        return new RealmResults<>(realm, this);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Realm answers at once with an object that loads later; the in-memory store has it at once. With
     * no match Realm's object stays invalid: here a fresh instance marked as once-managed (invalid).
     */
    public E findFirstAsync() {
        // Unlike Realm, which throws IllegalStateException when an async query is made on a thread
        // without a Looper, this works on any thread.
        E row = findFirst();
        if (row != null) return row;
        try {
            java.lang.reflect.Constructor<E> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            E empty = ctor.newInstance();
            RealmObject.WAS_MANAGED.put(empty, true);
            return empty;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No no-argument constructor on " + clazz.getName(), e);
        }
    }

    public long count() {
        return run().size();
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        realm.checkOpen();
        List<E> out = new ArrayList<>();
        for (Object row : realm.store.snapshot(clazz)) {
            if (matches(row)) out.add((E) row);
        }
        if (!sortFields.isEmpty()) {
            Comparator<E> cmp = (a, b) -> 0;
            for (int i = 0; i < sortFields.size(); i++) {
                String[] path = sortFields.get(i).split("\\.");
                Comparator<E> c = (a, b) -> compare(first(a, path), first(b, path));
                cmp = cmp.thenComparing(sortOrders.get(i) == Sort.DESCENDING ? c.reversed() : c);
            }
            out.sort(cmp);
        }
        return out;
    }

    private boolean matches(Object row) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> p : group) {
                if (!p.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    private static Object first(Object row, String[] path) {
        List<Object> vs = new ArrayList<>();
        RealmStore.values(row, path, 0, vs);
        return vs.isEmpty() ? null : vs.get(0);
    }

    /** Nulls first; numbers by value, dates by time (dates also against numbers of milliseconds). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        // Values of any pair of types are compared here, with the toString() order as the last
        // resort, whereas Realm rejects a condition whose argument does not fit the field's type.
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        if (a instanceof Date) a = ((Date) a).getTime();
        if (b instanceof Date) b = ((Date) b).getTime();
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }
}
