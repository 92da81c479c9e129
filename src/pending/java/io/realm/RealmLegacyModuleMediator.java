/*
 * Routes Realm operations for six auction model types to the static methods of each type's
 * matching RealmProxy class, picking the branch by comparing a class with equals against
 * RecommendedPrice, PhotoDetails, NewAuction, Floor, FinalizableAuctionInfo and Ceiling in that
 * order. Schema setup goes through getExpectedObjectSchemaInfoMap and createColumnInfo, while
 * creating, copying, inserting and JSON import dispatch either on a Class argument or on the
 * runtime class of the object passed in. A proxy subclass is first stepped up to its model
 * superclass. The only shared state is the fixed MODEL_CLASSES set and, inside newInstance, the
 * object context held by BaseRealm. Most methods end in getMissingProxyClassException for a class
 * outside the six.
 */
package io.realm;

import android.util.JsonReader;

import com.aldavex.android.mobile.auction.db.Ceiling;
import com.aldavex.android.mobile.auction.db.FinalizableAuctionInfo;
import com.aldavex.android.mobile.auction.db.Floor;
import com.aldavex.android.mobile.auction.db.NewAuction;
import com.aldavex.android.mobile.auction.db.PhotoDetails;
import com.aldavex.android.mobile.auction.db.RecommendedPrice;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm module whose RealmProxyMediator hooks are all if-else chains over the same six classes in
 * the same order. Adding a model type therefore means adding a branch to every chain, an entry to
 * MODEL_CLASSES and an entry to the schema map; leaving one out sends that type to the
 * missing-proxy exception in just that operation.
 */
@RealmModule
class RealmLegacyModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the six model classes this mediator handles, built once when the class loads
     * and handed out by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for the six entries added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(6);
        modelClasses.add(RecommendedPrice.class);
        modelClasses.add(PhotoDetails.class);
        modelClasses.add(NewAuction.class);
        modelClasses.add(Floor.class);
        modelClasses.add(FinalizableAuctionInfo.class);
        modelClasses.add(Ceiling.class);
        // Wrapped read-only, so a caller of getModelClasses that tries to add or remove a class
        // gets an exception instead of changing this shared set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class holding the schema
     * description that class's proxy expects. The keys are the same six classes as MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(6);
        infoMap.put(RecommendedPrice.class, com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotoDetails.class, com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewAuction.class, com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Floor.class, com_aldavex_android_mobile_auction_db_FloorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FinalizableAuctionInfo.class, com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ceiling.class, com_aldavex_android_mobile_auction_db_CeilingRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Runs the base-class checkClass first and then asks the matching proxy to build its column
     * info from schemaInfo. A class that passes the check but matches none of the six reaches the
     * throw at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(RecommendedPrice.class)) {
            return com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhotoDetails.class)) {
            return com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewAuction.class)) {
            return com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Floor.class)) {
            return com_aldavex_android_mobile_auction_db_FloorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ceiling.class)) {
            return com_aldavex_android_mobile_auction_db_CeilingRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the bare class name used as the schema name. Each string here is matched exactly by
     * getClazzImpl, so the two methods map back and forth: Floor.class gives "Floor", and "Floor"
     * gives Floor.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RecommendedPrice.class)) {
            return "RecommendedPrice";
        } else if (clazz.equals(PhotoDetails.class)) {
            return "PhotoDetails";
        } else if (clazz.equals(NewAuction.class)) {
            return "NewAuction";
        } else if (clazz.equals(Floor.class)) {
            return "Floor";
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return "FinalizableAuctionInfo";
        } else if (clazz.equals(Ceiling.class)) {
            return "Ceiling";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl: resolves a schema name back to its model class after
     * checkClassName runs.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // String.equals is case-sensitive, so "recommendedPrice" or "floor" matches no branch and
        // ends in the missing-proxy exception.
        if (className.equals("RecommendedPrice")) {
            return RecommendedPrice.class;
        } else if (className.equals("PhotoDetails")) {
            return PhotoDetails.class;
        } else if (className.equals("NewAuction")) {
            return NewAuction.class;
        } else if (className.equals("Floor")) {
            return Floor.class;
        } else if (className.equals("FinalizableAuctionInfo")) {
            return FinalizableAuctionInfo.class;
        } else if (className.equals("Ceiling")) {
            return Ceiling.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Only NewAuction and FinalizableAuctionInfo report a primary key. isAssignableFrom also
     * accepts their subclasses, so a proxy subclass of NewAuction is true as well. There is no
     * checkClass here, and any other class, known or not, simply gives false rather than throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return (NewAuction.class.isAssignableFrom(clazz))
                || (FinalizableAuctionInfo.class.isAssignableFrom(clazz))
                ;
    }

    /**
     * Builds an empty proxy for clazz. The realm, row, column info, default-value flag and
     * excluded fields do not go to the proxy constructor; they are placed in the shared object
     * context first.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.objectContext and is filled before any proxy is
        // constructed.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass, so even a class that fails the check reaches the finally
            // block below.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(RecommendedPrice.class)) {
                return clazz.cast(new com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy());
            } else if (clazz.equals(PhotoDetails.class)) {
                return clazz.cast(new com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy());
            } else if (clazz.equals(NewAuction.class)) {
                return clazz.cast(new com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy());
            } else if (clazz.equals(Floor.class)) {
                return clazz.cast(new com_aldavex_android_mobile_auction_db_FloorRealmProxy());
            } else if (clazz.equals(FinalizableAuctionInfo.class)) {
                return clazz.cast(new com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy());
            } else if (clazz.equals(Ceiling.class)) {
                return clazz.cast(new com_aldavex_android_mobile_auction_db_CeilingRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context is emptied whether a proxy was returned or an
            // exception was thrown, so a later newInstance cannot pick up this call's row or
            // column info.
            objectContext.clear();
        }
    }

    /**
     * Copies obj into the realm, or updates a matching stored object when update is set, through
     * the proxy's own copyOrUpdate. The cache and import flags are passed straight through. The
     * class is taken from obj itself, so there is no checkClass call here. For example, a
     * NewAuction proxy instance resolves to NewAuction because its superclass is taken.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
         // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
                : obj.getClass());

        // Each branch reads that class's column info from the realm schema and casts it to the
        // proxy's own ColumnInfo subtype. This relies on createColumnInfo having produced that
        // subtype for the same class.
        if (clazz.equals(RecommendedPrice.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.copyOrUpdate(realm, (com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.RecommendedPriceColumnInfo) realm.getSchema().getColumnInfo(RecommendedPrice.class), (RecommendedPrice) obj, update, cache, flags));
        } else if (clazz.equals(PhotoDetails.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.copyOrUpdate(realm, (com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.PhotoDetailsColumnInfo) realm.getSchema().getColumnInfo(PhotoDetails.class), (PhotoDetails) obj, update, cache, flags));
        } else if (clazz.equals(NewAuction.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.copyOrUpdate(realm, (com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.NewAuctionColumnInfo) realm.getSchema().getColumnInfo(NewAuction.class), (NewAuction) obj, update, cache, flags));
        } else if (clazz.equals(Floor.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FloorRealmProxy.copyOrUpdate(realm, (com_aldavex_android_mobile_auction_db_FloorRealmProxy.FloorColumnInfo) realm.getSchema().getColumnInfo(Floor.class), (Floor) obj, update, cache, flags));
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.copyOrUpdate(realm, (com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.FinalizableAuctionInfoColumnInfo) realm.getSchema().getColumnInfo(FinalizableAuctionInfo.class), (FinalizableAuctionInfo) obj, update, cache, flags));
        } else if (clazz.equals(Ceiling.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_CeilingRealmProxy.copyOrUpdate(realm, (com_aldavex_android_mobile_auction_db_CeilingRealmProxy.CeilingColumnInfo) realm.getSchema().getColumnInfo(Ceiling.class), (Ceiling) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy and returns the long that proxy's insert yields. The
     * caller-supplied cache is shared with the proxy, so repeated calls with the same map see one
     * another's entries.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

        if (clazz.equals(RecommendedPrice.class)) {
            return com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.insert(realm, (RecommendedPrice) object, cache);
        } else if (clazz.equals(PhotoDetails.class)) {
            return com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.insert(realm, (PhotoDetails) object, cache);
        } else if (clazz.equals(NewAuction.class)) {
            return com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.insert(realm, (NewAuction) object, cache);
        } else if (clazz.equals(Floor.class)) {
            return com_aldavex_android_mobile_auction_db_FloorRealmProxy.insert(realm, (Floor) object, cache);
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.insert(realm, (FinalizableAuctionInfo) object, cache);
        } else if (clazz.equals(Ceiling.class)) {
            return com_aldavex_android_mobile_auction_db_CeilingRealmProxy.insert(realm, (Ceiling) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The class of the first element alone chooses the proxy, and that
     * proxy receives the rest of the iterator. An empty collection does nothing and throws
     * nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the single insert of the first element
        // and the batch insert of the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The first element is consumed here, so the batch call below only sees elements from the
        // second one on.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

            if (clazz.equals(RecommendedPrice.class)) {
                com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.insert(realm, (RecommendedPrice) object, cache);
            } else if (clazz.equals(PhotoDetails.class)) {
                com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.insert(realm, (PhotoDetails) object, cache);
            } else if (clazz.equals(NewAuction.class)) {
                com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.insert(realm, (NewAuction) object, cache);
            } else if (clazz.equals(Floor.class)) {
                com_aldavex_android_mobile_auction_db_FloorRealmProxy.insert(realm, (Floor) object, cache);
            } else if (clazz.equals(FinalizableAuctionInfo.class)) {
                com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.insert(realm, (FinalizableAuctionInfo) object, cache);
            } else if (clazz.equals(Ceiling.class)) {
                com_aldavex_android_mobile_auction_db_CeilingRealmProxy.insert(realm, (Ceiling) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, where the single insert above has already
            // handled everything.
            if (iterator.hasNext()) {
                if (clazz.equals(RecommendedPrice.class)) {
                    com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotoDetails.class)) {
                    com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewAuction.class)) {
                    com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Floor.class)) {
                    com_aldavex_android_mobile_auction_db_FloorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FinalizableAuctionInfo.class)) {
                    com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ceiling.class)) {
                    com_aldavex_android_mobile_auction_db_CeilingRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution as insert, but routed to the proxy's insertOrUpdate, which receives
     * the caller's cache. Returns that proxy's long result.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass());

        if (clazz.equals(RecommendedPrice.class)) {
            return com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.insertOrUpdate(realm, (RecommendedPrice) obj, cache);
        } else if (clazz.equals(PhotoDetails.class)) {
            return com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.insertOrUpdate(realm, (PhotoDetails) obj, cache);
        } else if (clazz.equals(NewAuction.class)) {
            return com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.insertOrUpdate(realm, (NewAuction) obj, cache);
        } else if (clazz.equals(Floor.class)) {
            return com_aldavex_android_mobile_auction_db_FloorRealmProxy.insertOrUpdate(realm, (Floor) obj, cache);
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.insertOrUpdate(realm, (FinalizableAuctionInfo) obj, cache);
        } else if (clazz.equals(Ceiling.class)) {
            return com_aldavex_android_mobile_auction_db_CeilingRealmProxy.insertOrUpdate(realm, (Ceiling) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate with the same shape as the insert above: the first element
     * picks the proxy and gets a single call, the remaining iterator goes to that same proxy, and
     * one cache sized to the collection serves both calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips this block entirely, so nothing is written and no exception is
        // raised.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

            if (clazz.equals(RecommendedPrice.class)) {
                com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.insertOrUpdate(realm, (RecommendedPrice) object, cache);
            } else if (clazz.equals(PhotoDetails.class)) {
                com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.insertOrUpdate(realm, (PhotoDetails) object, cache);
            } else if (clazz.equals(NewAuction.class)) {
                com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.insertOrUpdate(realm, (NewAuction) object, cache);
            } else if (clazz.equals(Floor.class)) {
                com_aldavex_android_mobile_auction_db_FloorRealmProxy.insertOrUpdate(realm, (Floor) object, cache);
            } else if (clazz.equals(FinalizableAuctionInfo.class)) {
                com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.insertOrUpdate(realm, (FinalizableAuctionInfo) object, cache);
            } else if (clazz.equals(Ceiling.class)) {
                com_aldavex_android_mobile_auction_db_CeilingRealmProxy.insertOrUpdate(realm, (Ceiling) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only reached when a second element exists; the iterator has already moved past the
            // first element.
            if (iterator.hasNext()) {
                if (clazz.equals(RecommendedPrice.class)) {
                    com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PhotoDetails.class)) {
                    com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewAuction.class)) {
                    com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Floor.class)) {
                    com_aldavex_android_mobile_auction_db_FloorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FinalizableAuctionInfo.class)) {
                    com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ceiling.class)) {
                    com_aldavex_android_mobile_auction_db_CeilingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Runs checkClass and then lets the matching proxy read json, passing update through
     * unchanged. A JSONException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(RecommendedPrice.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PhotoDetails.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewAuction.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Floor.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FloorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Ceiling.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_CeilingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands the reader to the matching proxy, which reads from the stream's current position. Any
     * IOException from reading propagates. There is no update flag on this path.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(RecommendedPrice.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhotoDetails.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewAuction.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Floor.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FloorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ceiling.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_CeilingRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. The class is always taken as the superclass,
     * with no instanceof check, so realmObject is expected to be a proxy instance. An instance
     * whose own class is a model class resolves to that class's superclass, which is none of the
     * six, and ends in the exception.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RecommendedPrice.class)) {
            // Each branch starts the proxy's copy at depth 0 and gives it maxDepth as the limit.
            // The cache is shared so the proxy's copy works from one map for the whole call.
            return clazz.cast(com_aldavex_android_mobile_auction_db_RecommendedPriceRealmProxy.createDetachedCopy((RecommendedPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PhotoDetails.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_PhotoDetailsRealmProxy.createDetachedCopy((PhotoDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewAuction.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_NewAuctionRealmProxy.createDetachedCopy((NewAuction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Floor.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FloorRealmProxy.createDetachedCopy((Floor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_FinalizableAuctionInfoRealmProxy.createDetachedCopy((FinalizableAuctionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ceiling.class)) {
            return clazz.cast(com_aldavex_android_mobile_auction_db_CeilingRealmProxy.createDetachedCopy((Ceiling) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * All six model classes report false, so none is embedded. An unknown class throws instead of
     * returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(RecommendedPrice.class)) {
            return false;
        } else if (clazz.equals(PhotoDetails.class)) {
            return false;
        } else if (clazz.equals(NewAuction.class)) {
            return false;
        } else if (clazz.equals(Floor.class)) {
            return false;
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            return false;
        } else if (clazz.equals(Ceiling.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws, so this method never returns normally. Each of the six classes gets the
     * not-embedded exception carrying its fully qualified name, and any other class gets the
     * missing-proxy exception. As in createDetachedCopy, the class comes from managedObject's
     * superclass.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(RecommendedPrice.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.mobile.auction.db.RecommendedPrice");
        } else if (clazz.equals(PhotoDetails.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.mobile.auction.db.PhotoDetails");
        } else if (clazz.equals(NewAuction.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.mobile.auction.db.NewAuction");
        } else if (clazz.equals(Floor.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.mobile.auction.db.Floor");
        } else if (clazz.equals(FinalizableAuctionInfo.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.mobile.auction.db.FinalizableAuctionInfo");
        } else if (clazz.equals(Ceiling.class)) {
            throw getNotEmbeddedClassException("com.aldavex.android.mobile.auction.db.Ceiling");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared read-only set itself, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Always true for this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
