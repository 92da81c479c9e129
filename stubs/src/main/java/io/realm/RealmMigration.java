// Stand-in for Realm Java's RealmMigration (io.realm, whose native engine cannot load on the JVM).
// Run by the in-memory Realm when a Realm name is opened again with a higher schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
