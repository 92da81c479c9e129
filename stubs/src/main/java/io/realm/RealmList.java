// Stand-in for Realm Java's RealmList (io.realm, whose native engine cannot load on the JVM):
// a plain list of models; the in-memory Realm copies it along with the object that holds it.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
