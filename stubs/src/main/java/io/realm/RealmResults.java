// Stand-in for Realm Java's RealmResults (io.realm, whose native engine cannot load on the JVM):
// the live answer of a query on an in-memory Realm; size and get run the query again, an iterator walks a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.evaluate().get(index);
    }

    @Override
    public int size() {
        return query.evaluate().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(query.evaluate()).iterator();
    }
}
