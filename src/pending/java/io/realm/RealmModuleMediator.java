/*
 * Routes Realm operations for six model classes (RecommendedPrice, PhotoDetails, NewAuction,
 * Floor, FinalizableAuctionInfo and Ceiling) to the static methods of each class's matching
 * RealmProxy class. Each method first finds the model class: either the Class it is given, or an
 * object's runtime class with any proxy layer removed through getSuperclass. It then tests that
 * class against the six in a fixed chain and calls the same-named method on the matching proxy. A
 * class outside the six ends in the exception built by getMissingProxyClassException. The only
 * shared state is the unmodifiable MODEL_CLASSES set, apart from the realm object context that
 * newInstance fills and clears around proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the module's six model classes; every override below keeps them in the same order,
 * and a class added to the schema needs a branch in each method or it falls through to the
 * missing-proxy exception.
 */
@RealmModule
class RealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The six model classes this mediator handles, built once when the class loads and shared by
     * every getModelClasses call.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 6 matches the number of classes added below; the set's iteration order does not
        // follow the insertion order.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses  = new java.util.HashSet<>(6);
        modelClasses.add(com.aldavex.android.database.model.RecommendedPrice.class);
        modelClasses.add(com.aldavex.android.database.model.PhotoDetails.class);
        modelClasses.add(com.aldavex.android.database.model.NewAuction.class);
        modelClasses.add(com.aldavex.android.database.model.Floor.class);
        modelClasses.add(com.aldavex.android.database.model.FinalizableAuctionInfo.class);
        modelClasses.add(com.aldavex.android.database.model.Ceiling.class);
        // Wrapping in an unmodifiable view lets getModelClasses hand out the same instance,
        // because callers cannot add or remove entries through it.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each of the six classes with the schema its proxy
     * expects, so callers may change the returned map without affecting later calls.
     */
    @Override
    public java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        final java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<>(6);
        infoMap.put(com.aldavex.android.database.model.RecommendedPrice.class, io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.aldavex.android.database.model.PhotoDetails.class, io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.aldavex.android.database.model.NewAuction.class, io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.aldavex.android.database.model.Floor.class, io.realm.com_aldavex_android_database_model_FloorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.aldavex.android.database.model.FinalizableAuctionInfo.class, io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.aldavex.android.database.model.Ceiling.class, io.realm.com_aldavex_android_database_model_CeilingRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the proxy-specific ColumnInfo for the given class, built from schemaInfo; checkClass
     * runs before any comparison, so its checks apply to every input before the equality chain.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so only the exact model class selects a
        // branch; a proxy subclass passed here would reach the exception at the end.
        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            return io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return io.realm.com_aldavex_android_database_model_FloorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return io.realm.com_aldavex_android_database_model_CeilingRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the six model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its schema name, which here is the bare simple name, for example
     * Floor.class to "Floor"; getClazzImpl performs the reverse, so the two chains must stay in
     * step.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            return "RecommendedPrice";
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return "PhotoDetails";
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return "NewAuction";
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return "Floor";
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return "FinalizableAuctionInfo";
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return "Ceiling";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reverse of getSimpleClassNameImpl: "Floor" returns Floor.class. The comparison is
     * case-sensitive, so "floor" matches nothing and throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("RecommendedPrice")) {
            return com.aldavex.android.database.model.RecommendedPrice.class;
        }
        if (className.equals("PhotoDetails")) {
            return com.aldavex.android.database.model.PhotoDetails.class;
        }
        if (className.equals("NewAuction")) {
            return com.aldavex.android.database.model.NewAuction.class;
        }
        if (className.equals("Floor")) {
            return com.aldavex.android.database.model.Floor.class;
        }
        if (className.equals("FinalizableAuctionInfo")) {
            return com.aldavex.android.database.model.FinalizableAuctionInfo.class;
        }
        if (className.equals("Ceiling")) {
            return com.aldavex.android.database.model.Ceiling.class;
        }
        // The unmatched name is passed to the exception builder, unlike the other methods, which
        // pass a Class.
        throw getMissingProxyClassException(className);
    }

    /**
     * Only NewAuction and FinalizableAuctionInfo report a primary key. isAssignableFrom means
     * their proxy subclasses also return true, and any other class returns false without
     * checkClass or an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return com.aldavex.android.database.model.NewAuction.class.isAssignableFrom(clazz) || com.aldavex.android.database.model.FinalizableAuctionInfo.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for clazz, bound to the given realm, row and column info through
     * the shared object context rather than through constructor arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List<String> excludeFields) {
        // The context is read from BaseRealm.objectContext and filled before checkClass, so a
        // rejected class still passes through the finally block that clears it.
        final BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; a value that is not a BaseRealm fails
            // with ClassCastException before any proxy is built.
            objectContext.set((io.realm.BaseRealm) baseRealm, row, columnInfo,  acceptDefaultValue, excludeFields);
            checkClass(clazz);

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            // The proxy is created with a no-argument constructor, so the realm, row, column info,
            // default-value flag and excluded fields reach it only through the context set above.
            return clazz.cast(new io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy());
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return clazz.cast(new io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy());
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return clazz.cast(new io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy());
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return clazz.cast(new io.realm.com_aldavex_android_database_model_FloorRealmProxy());
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return clazz.cast(new io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy());
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return clazz.cast(new io.realm.com_aldavex_android_database_model_CeilingRealmProxy());
        }
            // Reached for a class outside the six; the finally block still runs before the
            // exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally stops the realm, row and column info set above from staying in
            // the context after the call, whether it returned or threw.
            objectContext.clear();
        }
    }

    /**
     * Resolves the model class of obj, fetches that class's ColumnInfo from the realm schema, and
     * hands both to the proxy's copyOrUpdate together with the update flag, cache and import
     * flags.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // A managed object is a proxy subclass of its model class, so its superclass is taken. For
        // example, a FloorRealmProxy instance resolves to Floor, while an unmanaged Floor keeps
        // its own class.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            com.aldavex.android.database.model.RecommendedPrice realmObject = (com.aldavex.android.database.model.RecommendedPrice) obj;
            // The schema returns a general ColumnInfo; the cast to the proxy's own ColumnInfo type
            // holds because the schema entry was built by that proxy's createColumnInfo.
            io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.RecommendedPriceColumnInfo columnInfo = (io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.RecommendedPriceColumnInfo) realm.getSchema().getColumnInfo(com.aldavex.android.database.model.RecommendedPrice.class);
            return clazz.cast(io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.copyOrUpdate(realm, columnInfo, realmObject, update, cache, flags));
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            com.aldavex.android.database.model.PhotoDetails realmObject = (com.aldavex.android.database.model.PhotoDetails) obj;
            io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.PhotoDetailsColumnInfo columnInfo = (io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.PhotoDetailsColumnInfo) realm.getSchema().getColumnInfo(com.aldavex.android.database.model.PhotoDetails.class);
            return clazz.cast(io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.copyOrUpdate(realm, columnInfo, realmObject, update, cache, flags));
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            com.aldavex.android.database.model.NewAuction realmObject = (com.aldavex.android.database.model.NewAuction) obj;
            io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.NewAuctionColumnInfo columnInfo = (io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.NewAuctionColumnInfo) realm.getSchema().getColumnInfo(com.aldavex.android.database.model.NewAuction.class);
            return clazz.cast(io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.copyOrUpdate(realm, columnInfo, realmObject, update, cache, flags));
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            com.aldavex.android.database.model.Floor realmObject = (com.aldavex.android.database.model.Floor) obj;
            io.realm.com_aldavex_android_database_model_FloorRealmProxy.FloorColumnInfo columnInfo = (io.realm.com_aldavex_android_database_model_FloorRealmProxy.FloorColumnInfo) realm.getSchema().getColumnInfo(com.aldavex.android.database.model.Floor.class);
            return clazz.cast(io.realm.com_aldavex_android_database_model_FloorRealmProxy.copyOrUpdate(realm, columnInfo, realmObject, update, cache, flags));
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            com.aldavex.android.database.model.FinalizableAuctionInfo realmObject = (com.aldavex.android.database.model.FinalizableAuctionInfo) obj;
            io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.FinalizableAuctionInfoColumnInfo columnInfo = (io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.FinalizableAuctionInfoColumnInfo) realm.getSchema().getColumnInfo(com.aldavex.android.database.model.FinalizableAuctionInfo.class);
            return clazz.cast(io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.copyOrUpdate(realm, columnInfo, realmObject, update, cache, flags));
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            com.aldavex.android.database.model.Ceiling realmObject = (com.aldavex.android.database.model.Ceiling) obj;
            io.realm.com_aldavex_android_database_model_CeilingRealmProxy.CeilingColumnInfo columnInfo = (io.realm.com_aldavex_android_database_model_CeilingRealmProxy.CeilingColumnInfo) realm.getSchema().getColumnInfo(com.aldavex.android.database.model.Ceiling.class);
            return clazz.cast(io.realm.com_aldavex_android_database_model_CeilingRealmProxy.copyOrUpdate(realm, columnInfo, realmObject, update, cache, flags));
        }
        // Reached when the resolved class is none of the six, for example a subclass of a model
        // class that is not itself a proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object and returns the long produced by that proxy's insert; cache maps objects
     * already written during this operation to the long each returned.
     */
    @Override
    public long insert(Realm realm, RealmModel object, java.util.Map<RealmModel,Long> cache) {
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            return io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.insert(realm, (com.aldavex.android.database.model.RecommendedPrice) object, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.insert(realm, (com.aldavex.android.database.model.PhotoDetails) object, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.insert(realm, (com.aldavex.android.database.model.NewAuction) object, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return io.realm.com_aldavex_android_database_model_FloorRealmProxy.insert(realm, (com.aldavex.android.database.model.Floor) object, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.insert(realm, (com.aldavex.android.database.model.FinalizableAuctionInfo) object, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return io.realm.com_aldavex_android_database_model_CeilingRealmProxy.insert(realm, (com.aldavex.android.database.model.Ceiling) object, cache);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Bulk insert: only the first element's class picks the proxy, and the remaining elements are
     * handed to that proxy as the same iterator. A collection of Floor, Floor, Floor therefore
     * makes one single-object insert and then one FloorRealmProxy.insert(realm, iterator, cache)
     * for the last two.
     */
    @Override
    public void insert(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null when the collection is empty, and in that case nothing below runs.
        RealmModel object = null;
        // One cache is shared by the first element's insert and the iterator insert, sized to the
        // collection so it need not grow while every element is recorded.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  For the first element we do a check for the Table since all the other elements will belong to the same table.
            object = iterator.next();
            // The same proxy-unwrapping rule as in single insert; a proxy element resolves to its
            // model class.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
                io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.insert(realm, (com.aldavex.android.database.model.RecommendedPrice) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
                io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.insert(realm, (com.aldavex.android.database.model.PhotoDetails) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
                io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.insert(realm, (com.aldavex.android.database.model.NewAuction) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
                io.realm.com_aldavex_android_database_model_FloorRealmProxy.insert(realm, (com.aldavex.android.database.model.Floor) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
                io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.insert(realm, (com.aldavex.android.database.model.FinalizableAuctionInfo) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
                io.realm.com_aldavex_android_database_model_CeilingRealmProxy.insert(realm, (com.aldavex.android.database.model.Ceiling) object, cache);
            } else {
                // An unknown first element throws before the iterator is touched again, so no
                // later element is processed.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, whose only element the single insert above has
            // already written.
            if (iterator.hasNext()) {
                // The class check is repeated because the single and bulk inserts are separate
                // proxy methods; by this point clazz is known to be one of the six, so the final
                // else cannot be reached in practice.
                if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
                    // The iterator already sits past the first element, so the proxy continues
                    // from the second element onward.
                    io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
                    io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
                    io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
                    io.realm.com_aldavex_android_database_model_FloorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
                    io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
                    io.realm.com_aldavex_android_database_model_CeilingRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as single insert, but calls the proxy's insertOrUpdate and returns its long;
     * the cache has the same role as in insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, java.util.Map<RealmModel,Long> cache) {
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            return io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.RecommendedPrice) obj, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.PhotoDetails) obj, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.NewAuction) obj, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return io.realm.com_aldavex_android_database_model_FloorRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.Floor) obj, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.FinalizableAuctionInfo) obj, cache);
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return io.realm.com_aldavex_android_database_model_CeilingRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.Ceiling) obj, cache);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Bulk form of insertOrUpdate with the same first-element dispatch as bulk insert: an empty
     * collection does nothing, and every later element is routed to the proxy chosen by the first
     * element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared across both proxy calls below, as in bulk insert.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  For the first element we do a check for the Table since all the other elements will belong to the same table.
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
                io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.RecommendedPrice) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
                io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.PhotoDetails) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
                io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.NewAuction) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
                io.realm.com_aldavex_android_database_model_FloorRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.Floor) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
                io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.FinalizableAuctionInfo) object, cache);
            } else if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
                io.realm.com_aldavex_android_database_model_CeilingRealmProxy.insertOrUpdate(realm, (com.aldavex.android.database.model.Ceiling) object, cache);
            } else {
                // An unknown first element stops the whole call before any later element is read.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator is reused after the first element has been consumed, so the bulk call
            // starts at the second element.
            if (iterator.hasNext()) {
                if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
                    io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
                    io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
                    io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
                    io.realm.com_aldavex_android_database_model_FloorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
                    io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
                    io.realm.com_aldavex_android_database_model_CeilingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject; the update flag is forwarded
     * unchanged, and a JSONException raised by the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Exact equals again, so clazz must be the model class itself, not one of its proxy
        // subclasses.
        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_FloorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_CeilingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached for a class outside the six after checkClass has accepted it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an object of clazz by reading from the JsonReader through the proxy; the proxy
     * consumes the reader, and an IOException it raises reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            // clazz.cast gives the caller the generic type E without an unchecked cast; it can
            // throw only if the proxy returns an object that is not an instance of clazz.
            return clazz.cast(io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_FloorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_CeilingRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns an unmanaged copy of realmObject, copying linked objects down to maxDepth.
     * realmObject must be a proxy instance, because its superclass is taken without the instanceof
     * check used elsewhere: a FloorRealmProxy resolves to Floor, while a plain Floor would resolve
     * to Floor's own superclass and throw.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            // The 0 is the starting depth of the copy, so the proxy counts from 0 up to maxDepth;
            // cache maps source objects to copies already made during this call.
            return clazz.cast(io.realm.com_aldavex_android_database_model_RecommendedPriceRealmProxy.createDetachedCopy((com.aldavex.android.database.model.RecommendedPrice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_PhotoDetailsRealmProxy.createDetachedCopy((com.aldavex.android.database.model.PhotoDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_NewAuctionRealmProxy.createDetachedCopy((com.aldavex.android.database.model.NewAuction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_FloorRealmProxy.createDetachedCopy((com.aldavex.android.database.model.Floor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_FinalizableAuctionInfoRealmProxy.createDetachedCopy((com.aldavex.android.database.model.FinalizableAuctionInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return clazz.cast(io.realm.com_aldavex_android_database_model_CeilingRealmProxy.createDetachedCopy((com.aldavex.android.database.model.Ceiling) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is none of the six model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * All six classes return false, so none is an embedded type; a class outside them throws
     * instead of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            return false;
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            return false;
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            return false;
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            return false;
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            return false;
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            return false;
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Dispatches on managedObject's superclass only, and since isEmbedded is false for all six
     * classes, every known class throws the not-embedded exception with its fully qualified name.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(com.aldavex.android.database.model.RecommendedPrice.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.database.model.RecommendedPrice");
        }
        if (clazz.equals(com.aldavex.android.database.model.PhotoDetails.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.database.model.PhotoDetails");
        }
        if (clazz.equals(com.aldavex.android.database.model.NewAuction.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.database.model.NewAuction");
        }
        if (clazz.equals(com.aldavex.android.database.model.Floor.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.database.model.Floor");
        }
        if (clazz.equals(com.aldavex.android.database.model.FinalizableAuctionInfo.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.database.model.FinalizableAuctionInfo");
        }
        if (clazz.equals(com.aldavex.android.database.model.Ceiling.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.database.model.Ceiling");
        }
        // Only reached when managedObject's superclass is not a known model class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the shared unmodifiable set built in the static initializer, the same instance on
     * every call.
     */
    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * A constant true, with no per-class check.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
