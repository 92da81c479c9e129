// Stand-in for Realm Java's RealmQuery (io.realm, whose native engine cannot load on the JVM):
// conditions on stored field names, evaluated over the objects that an in-memory Realm keeps.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(type, fieldName);
        conditions.add(object -> Objects.equals(Realm.get(field, object), value));
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        Field field = Realm.field(type, fieldName);
        conditions.add(object -> {
            Object stored = Realm.get(field, object);
            // A non-numeric or null stored value just fails the test here, while Realm rejects
            // lessThan on a field that is not numeric.
            return stored instanceof Number && ((Number) stored).longValue() < value;
        });
        return this;
    }

    /** Live results: each read runs the query again. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    List<E> evaluate() {
        return realm.select(type, conditions);
    }
}
