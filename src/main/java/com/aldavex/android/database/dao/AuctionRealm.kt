/*
 * Stores auctions, their photos and finalizable auction info in Realm. The read methods defer
 * their work in Single.create and run it on the injected realmScheduler. saveAuction,
 * removeAuction, saveAuctionInfo, savePhotos and clearOldAuctionInfo do their work at once on the
 * calling thread, and the Completable ones return an already-completed Completable. Every method
 * except checkPhoto opens its own Realm from the shared configuration and closes it before
 * finishing. Query results are detached with copyFromRealm so callers can still use them after the
 * close.
 */
package com.aldavex.android.database.dao

import com.aldavex.android.core.models.Optional
import com.aldavex.android.database.RealmScheduler
import com.aldavex.android.database.model.FinalizableAuctionInfo
import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.database.model.PhotoDetails

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File
import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

/**
 * Realm implementation that is responsible for interactions with the database. Calls return [Single] or [Completable] wrapped elements to allow
 * asynchronous operation.
 *
 * @see Single
 * @see Completable
 *
 * @property [realmConfiguration] Configuration for when to open up a connection.
 * @property [realmScheduler] Scheduler the Realm queries run on.
 */
class AuctionRealm @Inject constructor(
    private val realmConfiguration: RealmConfiguration,
    @param:RealmScheduler private val realmScheduler: Scheduler
): AuctionDao {

    override fun saveAuction(newAuction: NewAuction): Completable {
        val realm = Realm.getInstance(realmConfiguration)

        // executeTransaction commits when the block returns and cancels on an exception, and
        // copyToRealmOrUpdate replaces a stored object with the same primary key rather than
        // adding a second copy.
        realm.executeTransaction { realm ->
            Timber.d("Realm.io: Adding new entry %s", newAuction.vin)
            realm.copyToRealmOrUpdate(newAuction)
        }
        realm.close()

        // The Completable is built after the write has finished, so a failing transaction throws
        // to the caller here instead of reaching a subscriber's error handler.
        return Completable.complete()
    }

    override fun hasUnsavedAuctions(): Single<Boolean> {
        return Single.create<Boolean> {
            val realm = Realm.getInstance(realmConfiguration)

            // Any stored NewAuction counts as unsaved, so one record is enough to emit true.
            if (realm.where(NewAuction::class.java)
                    .findAll()
                    .size > 0) {
                it.onSuccess(true)
            } else {
                it.onSuccess(false)
            }

            realm.close()
        }.subscribeOn(realmScheduler)
            .unsubscribeOn(realmScheduler)
    }

    override fun getUnsavedAuction(vin: String?): Single<Optional<NewAuction>> {
        return Single.create<Optional<NewAuction>> {
           // The check runs before any Realm is opened, so the error path has nothing to close,
           // and return@create stops the lambda after onError.
           if (vin.isNullOrBlank()) {
                it.onError(IllegalArgumentException("Vin cannot be null or blank when checking the local db"))
                return@create
            }

            val realm = Realm.getInstance(realmConfiguration)

            val cachedAuction = realm.where(NewAuction::class.java)
                .equalTo("vin", vin)
                .findFirst()

            if (cachedAuction == null) {
                it.onSuccess(Optional.empty())
            } else {
                // The managed object is copied out because realm.close below would make it
                // unreadable.
                it.onSuccess(Optional.of(realm.copyFromRealm(cachedAuction)))
            }

            realm.close()
        }.subscribeOn(realmScheduler)
            .unsubscribeOn(realmScheduler)
    }

    override fun getAllAuctions(): Single<List<NewAuction>> {
        return Single.create<List<NewAuction>> {
            val realm = Realm.getInstance(realmConfiguration)

            val result = realm.where(NewAuction::class.java).findAll()

            // An empty result emits a plain emptyList instead of copying the live results.
            if (result.isEmpty()) {
                it.onSuccess(emptyList())
            } else {
                it.onSuccess(realm.copyFromRealm(result))
            }

            realm.close()
        }.subscribeOn(realmScheduler)
            .unsubscribeOn(realmScheduler)
    }

    override fun removeAuction(vin: String): Completable {
        val realm = Realm.getInstance(realmConfiguration)
        val auctionToDelete = realm.where(NewAuction::class.java)
            .equalTo("vin", vin)
            .findFirst()

        if (auctionToDelete != null) {

            // A photo file is deleted only when its filePath is non-null and the file exists, and
            // missing files are skipped without an error.
            auctionToDelete.photos?.let {
                for(photo in it) {
                    val file = photo.filePath?.let { File(photo.filePath) }
                    if (file?.exists() == true)
                        file.delete()
                }
            }

            // An unknown VIN deletes nothing, and the method still completes normally.
            realm.executeTransaction { db ->
                Timber.d("Deleting auction from Realm, VIN: $vin")
                auctionToDelete.deleteFromRealm()
            }
        }
        realm.close()

        return Completable.complete()
    }

    override fun clearOldAuctionInfo(): Int {
        val realm = Realm.getInstance(realmConfiguration)

        // The cutoff is exactly one month before now. When the earlier month is shorter, Calendar
        // clamps the day to that month's last day.
        val referenceDate = Calendar.getInstance()
        referenceDate.add(Calendar.MONTH, -1)

        // Records whose creation_date is strictly before the cutoff in epoch millis are selected.
        val records = realm.where(FinalizableAuctionInfo::class.java)
            .lessThan("creation_date", referenceDate.timeInMillis)
            .findAll()

        // The count is read before deleting because RealmResults is live and shrinks as its
        // entries are removed.
        val number = records.size

        Timber.d("No of older entries: $number")

        realm.executeTransaction { db ->
            for (entry in records) {
                Timber.d("Deleting entry with auction id: %s", entry.auctionId)
                entry.deleteFromRealm()
            }
        }

        realm.close()

        return number
    }

    override fun clearAllAuctionInfo(): Completable {
        // fromCallable defers the work until subscription and has no subscribeOn, so it runs on
        // the subscribing thread and removes every NewAuction record.
        return Completable.fromCallable {
            val realm = Realm.getInstance(realmConfiguration)

            val records = realm.where(NewAuction::class.java)
                .findAll()

            val number = records.size

            Timber.d("No of older entries: $number")

            realm.executeTransaction { db ->
                for (entry in records) {
                    Timber.d("Deleting entry with vin: %s", entry.vin)
                    entry.deleteFromRealm()
                }
            }

            realm.close()

            // The callable's return value is ignored, and the outer Completable completes once the
            // callable returns.
            Completable.complete()
        }
    }

    override fun saveAuctionInfo(auctionInfo: List<FinalizableAuctionInfo>): Completable {
        val realm = Realm.getInstance(realmConfiguration)
        // The whole list is written in one transaction, so a failure partway commits none of it.
        realm.executeTransaction { realm ->
             for(info in auctionInfo)
                 realm.copyToRealmOrUpdate(info)
        }
        realm.close()

        return Completable.complete()
    }

    override fun savePhotos(photos: List<PhotoDetails>): Completable {
        val realm = Realm.getInstance(realmConfiguration)
        realm.executeTransaction { realm ->
            for(photo in photos)
                realm.copyToRealmOrUpdate(photo)
        }
        realm.close()

        return Completable.complete()
    }

    override fun checkPhoto(uri: String): Boolean{
        // This only checks that the path exists on the file system and never touches Realm.
        return File(uri).exists()
    }
}
