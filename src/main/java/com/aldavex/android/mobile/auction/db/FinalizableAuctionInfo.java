/*
 * Keeps a Realm table of auction ids, one record per id, each stamped with the time the record was
 * built. showModal checks for an id and records it in one call against a caller-supplied
 * configuration. clearOldEntries and clearAllEntries return Completables that, once subscribed,
 * delete from the default Realm either the records older than one month or all of them.
 */
package com.aldavex.android.mobile.auction.db;

import io.reactivex.Completable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;

import timber.log.Timber;

public class FinalizableAuctionInfo extends RealmObject {

    /**
     * Primary key, so at most one record exists per auction id.
     */
    @PrimaryKey
    String auction_id;

    /**
     * Milliseconds since the epoch; clearOldEntries compares it against its cutoff.
     */
    Long creation_date;

    @Ignore
    private static final String TAG = FinalizableAuctionInfo.class.getSimpleName();

    /**
     * Stamps the current time, so records made through this constructor are aged from when they
     * were built.
     */
    public FinalizableAuctionInfo() {
        this.creation_date = System.currentTimeMillis();
    }

    public String getAuctionId() {
        return auction_id;
    }

    public void setAuctionId(String auction_id) {
        this.auction_id = auction_id;
    }

    public Long getCreationDate() {
        return creation_date;
    }

    public void setCreationDate(Long creation_date) {
        this.creation_date = creation_date;
    }

    /**
     * Returns true the first time it is called for an auction id and records that id,
     * so the modal is shown only once per auction.
     */
    public static boolean showModal(RealmConfiguration realmConfiguration, String auctionId){
        // A null id is never recorded and yields false.
        if (auctionId == null) return false;
        Realm realm = Realm.getInstance(realmConfiguration);
        FinalizableAuctionInfo object = realm.where(FinalizableAuctionInfo.class).equalTo("auction_id", auctionId).findFirst();
        // No stored record means this id has not been recorded before.
        boolean isShow = object == null;
        if (isShow) {
            // executeTransaction runs synchronously, so the record exists before this method
            // returns true.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    FinalizableAuctionInfo info = new FinalizableAuctionInfo();
                    info.setAuctionId(auctionId);
                    // The OrUpdate form replaces a record with the same primary key instead of
                    // throwing on a duplicate.
                    realm.copyToRealmOrUpdate(info);
                }
            });
        }
        realm.close();
        return isShow;
    }

    public static Completable clearOldEntries(){
        // fromCallable defers the work until subscription and runs it on the subscribing thread.
        return Completable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            Calendar calendar = Calendar.getInstance();
            // The cutoff is one calendar month before now; for example, a record built 40 days ago
            // is deleted and one built 20 days ago is kept.
            calendar.add(Calendar.MONTH, -1);
            RealmResults<FinalizableAuctionInfo> oldInfos = realm.where(FinalizableAuctionInfo.class).lessThan("creation_date", calendar.getTimeInMillis()).findAll();
            Timber.d("No of older entries: " + oldInfos.size());
            realm.executeTransaction(new Realm.Transaction() {
                                         @Override
                                         public void execute(Realm realm) {
                                             for(FinalizableAuctionInfo info : oldInfos){
                                                 Timber.d("Deleting entry with auction id: " + info.getAuctionId());
                                                 info.deleteFromRealm();
                                             }
                                         }
                                     }
            );
            realm.close();
            return Completable.complete();
        });
    }

    /**
     * Same flow as clearOldEntries without the age filter, so afterwards showModal returns true
     * again for any previously recorded id.
     */
    public static Completable clearAllEntries(){
        return Completable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<FinalizableAuctionInfo> infos = realm.where(FinalizableAuctionInfo.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(FinalizableAuctionInfo info : infos){
                            info.deleteFromRealm();
                        }
                    }
                }
            );
            realm.close();
            return Completable.complete();
        });
    }

}
