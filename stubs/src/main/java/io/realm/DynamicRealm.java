// Stand-in for Realm Java's DynamicRealm (io.realm, whose native engine cannot load on the JVM):
// what a migration sees, the schema of the in-memory Realm being migrated.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
