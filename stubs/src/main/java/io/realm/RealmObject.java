// Stand-in for Realm Java's RealmObject (io.realm, whose native engine cannot load on the JVM).
// Base of the stored models; an object found in, or copied into, an in-memory Realm knows that Realm.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    protected RealmObject() {
    }

    /** Removes this stored object from its Realm; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not stored in a Realm");
        }
        realm.delete(this);
    }
}
