// Stand-in for Realm Java's RealmConfiguration (io.realm, whose native engine cannot load on the JVM):
// names an in-memory Realm, its schema version and migration, and the classes its modules allow.
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final RealmMigration migration;
    /** null when no module is given: every class may be stored. */
    final Set<Class<?>> classes;
    /**
     * The shown code never reads this flag, while in Realm a false value makes write transactions
     * on the UI thread throw.
     */
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        classes = builder.classes;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private Set<Class<?>> classes;
        private boolean allowWritesOnUiThread;

        public Builder() {
            Realm.checkInitialized();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A Realm name must not be empty");
            }
            name = filename;
            return this;
        }

        public Builder schemaVersion(long version) {
            if (version < 0) {
                throw new IllegalArgumentException("A schema version must not be negative: " + version);
            }
            schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A migration must not be null");
            }
            this.migration = migration;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            classes = new LinkedHashSet<>();
            addModule(baseModule);
            for (Object module : additionalModules) {
                addModule(module);
            }
            return this;
        }

        private void addModule(Object module) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getName() + " is not annotated with @RealmModule");
            }
            classes.addAll(Arrays.asList(annotation.classes()));
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
