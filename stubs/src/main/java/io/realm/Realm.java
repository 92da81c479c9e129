// Stand-in for Realm Java's Realm (io.realm): its native storage engine cannot load on the JVM, so this keeps
// the objects in memory, one store per Realm name for the life of the process. Written from the app's callers:
// write transactions (undone when they throw), upsert by @PrimaryKey, queries on stored field names, detached
// copies, deletes, module limits and schema-version migrations.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final RealmSchema schema = new RealmSchema();
        long version;

        Store(long version) {
            this.version = version;
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        // The context is ignored here, while Realm keeps it to place its files and rejects a null
        // context.
        initialized = true;
    }

    static synchronized void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Call Realm.init(Context) before using Realm");
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A default configuration must not be null");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            checkInitialized();
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    /** Opens the named store; a higher schema version than the stored one runs the migration first. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        checkInitialized();
        Store store = STORES.get(configuration.name);
        if (store == null) {
            store = new Store(configuration.schemaVersion);
            if (configuration.classes != null) {
                for (Class<?> type : configuration.classes) {
                    describe(store.schema, type);
                }
            }
            STORES.put(configuration.name, store);
        } else if (store.version > configuration.schemaVersion) {
            throw new IllegalArgumentException("Schema version " + configuration.schemaVersion
                    + " is lower than the stored version " + store.version + " of " + configuration.name);
        } else if (store.version < configuration.schemaVersion) {
            if (configuration.migration == null) {
                // This throws IllegalStateException here, while Realm throws its
                // RealmMigrationNeededException when no migration is configured.
                throw new IllegalStateException("Migration is required for " + configuration.name);
            }
            configuration.migration.migrate(new DynamicRealm(store.schema), store.version, configuration.schemaVersion);
            store.version = configuration.schemaVersion;
        }
        return new Realm(configuration, store);
    }

    /** Runs the writes; if the transaction throws, every table and stored object is put back as it was. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        // Locking on the shared store lets any thread use this instance here, while Realm throws
        // when an instance is used off the thread that opened it.
        synchronized (store) {
            if (inTransaction) {
                throw new IllegalStateException("A write transaction is already running");
            }
            Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
            Map<RealmObject, RealmObject> values = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : store.tables.entrySet()) {
                tables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    values.put(object, (RealmObject) copy(object, null));
                }
            }
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.tables.clear();
                store.tables.putAll(tables);
                for (Map.Entry<RealmObject, RealmObject> value : values.entrySet()) {
                    copyFields(value.getValue(), value.getKey(), this);
                }
                throw e;
            } finally {
                inTransaction = false;
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        checkClass(type);
        return new RealmQuery<>(this, type);
    }

    /** Stores a copy, or updates in place the stored object with the same primary key; returns the stored one. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable(object.getClass());
        synchronized (store) {
            if (object.realm != null && object.realm.store == store) {
                return object;
            }
            List<RealmObject> table = table(object.getClass());
            Field key = primaryKey(object.getClass());
            // A class without @PrimaryKey is stored as a new copy here, while Realm's
            // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
            if (key != null) {
                Object id = get(key, object);
                for (RealmObject stored : table) {
                    if (Objects.equals(get(key, stored), id)) {
                        copyFields(object, stored, this);
                        return (E) stored;
                    }
                }
            }
            E stored = (E) copy(object, this);
            table.add(stored);
            return stored;
        }
    }

    /** A detached deep copy that stays readable after close(). */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        if (object.realm == null) {
            throw new IllegalArgumentException("Only objects stored in a Realm can be copied from it");
        }
        return (E) copy(object, null);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void deleteAll() {
        checkOpen();
        checkTransaction();
        synchronized (store) {
            for (List<RealmObject> table : store.tables.values()) {
                for (RealmObject object : table) {
                    object.realm = null;
                }
                table.clear();
            }
        }
    }

    @Override
    public void close() {
        // Only this instance refuses further calls, and objects found through it stay readable
        // here, while Realm invalidates them once the last instance on that thread is closed.
        closed = true;
    }

    void delete(RealmObject object) {
        checkWritable(object.getClass());
        synchronized (store) {
            for (Iterator<RealmObject> it = table(object.getClass()).iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                }
            }
            object.realm = null;
        }
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> select(Class<E> type, List<Predicate<Object>> conditions) {
        checkOpen();
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (RealmObject object : table(type)) {
                if (conditions.stream().allMatch(condition -> condition.test(object))) {
                    object.realm = this; // an object found belongs to the Realm it was found in
                    found.add((E) object);
                }
            }
        }
        return found;
    }

    private List<RealmObject> table(Class<?> type) {
        return store.tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify a Realm outside of a write transaction");
        }
    }

    private void checkWritable(Class<?> type) {
        checkOpen();
        checkTransaction();
        checkClass(type);
    }

    private void checkClass(Class<?> type) {
        if (configuration.classes != null && !configuration.classes.contains(type)) {
            throw new IllegalArgumentException(type.getSimpleName() + " is not part of the schema of " + configuration.name);
        }
        synchronized (store) {
            describe(store.schema, type);
        }
    }

    private static void describe(RealmSchema schema, Class<?> type) {
        if (schema.get(type.getSimpleName()) == null) {
            RealmObjectSchema objectSchema = schema.create(type.getSimpleName());
            for (Field field : storedFields(type)) {
                objectSchema.fields.put(columnName(field), field.getType());
            }
        }
    }

    // --- reflection over the models: their stored fields, named by @RealmField when given ---

    static List<Field> storedFields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static String columnName(Field field) {
        RealmField name = field.getAnnotation(RealmField.class);
        if (name != null && !name.value().isEmpty()) {
            return name.value();
        }
        return name != null && !name.name().isEmpty() ? name.name() : field.getName();
    }

    /** The field stored under this name, or else the field of this Java name. */
    static Field field(Class<?> type, String name) {
        Field byJavaName = null;
        for (Field field : storedFields(type)) {
            if (columnName(field).equals(name)) {
                return field;
            }
            if (field.getName().equals(name)) {
                byJavaName = field;
            }
        }
        if (byJavaName == null) {
            throw new IllegalArgumentException("No field '" + name + "' in " + type.getSimpleName());
        }
        return byJavaName;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : storedFields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object copy(Object value, Realm owner) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item, owner));
            }
            return list;
        }
        if (value instanceof RealmObject) {
            RealmObject source = (RealmObject) value;
            try {
                java.lang.reflect.Constructor<? extends RealmObject> constructor = source.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                RealmObject target = constructor.newInstance();
                copyFields(source, target, owner);
                return target;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(source.getClass().getName() + " needs a no-argument constructor", e);
            }
        }
        return value;
    }

    private static void copyFields(RealmObject source, RealmObject target, Realm owner) {
        try {
            for (Field field : storedFields(source.getClass())) {
                field.set(target, copy(field.get(source), owner));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        target.realm = owner;
    }
}
