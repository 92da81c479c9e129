package com.aldavex.android.database.dao

import com.aldavex.android.core.models.Optional
import com.aldavex.android.database.model.FinalizableAuctionInfo
import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.database.model.PhotoDetails

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Authority for interactions with the database. Calls return [Single] or [Completable] wrapped elements to allow
 * asynchronous operation.
 *
 * @see Single
 */
interface AuctionDao {
    /**
     * Checks if there is at least one auction that hasn't been saved to SPM yet.
     * @return a Single boolean indicating whether we have unsaved auctions or not.
     */
    fun hasUnsavedAuctions(): Single<Boolean>

    /**
     * Retrieve the auction object for a specified VIN. If not found, Optional.empty will be returned.
     * @param vin VIN of the auction; null or blank values are rejected.
     *
     * @throws IllegalArgumentException if parameter vin is empty or blank in Single error handler
     *
     * @return [Single] that retrieves the local storage representation of an auction.
     *
     * @see com.aldavex.android.database.model.NewAuction
     *
     * Example usage:
     * getUnsavedAuction(null) // emits IllegalArgumentException
     * getUnsavedAuction("ABC123") // returns a NewAuction object representation.
     */
    fun getUnsavedAuction(vin: String?): Single<Optional<NewAuction>>

    /**
     * Get every auction in local storage, regardless of which stage of creation it is in.
     * @return [Single] that retrieves a list of auctions or empty list if there aren't any auctions.
     *
     * @see com.aldavex.android.database.model.NewAuction
     */
    fun getAllAuctions(): Single<List<NewAuction>>

    /**
     * Save an auction in local storage
     * @param newAuction Auction to be saved.
     * @return [Completable] that will complete when the auction has been saved.
     *
     * @see com.aldavex.android.database.model.NewAuction
     */
    fun saveAuction(newAuction: NewAuction): Completable

    /**
     * Remove an auction from local storage, deleting its photo files.
     * @param vin Parameter that will always be present.
     * @return [Completable] that will complete when an auction is removed from local storage.
     */
    fun removeAuction(vin: String): Completable

    /**
     * Removes entries from an older than a month from local storage
     *
     * @return [Int] The number of records that were deleted
     */
    fun clearOldAuctionInfo(): Int

    /**
     * Removes all auction entries from local storage
     *
     * @return [Completable] that completes when all data is removed
     */
    fun clearAllAuctionInfo(): Completable

    /**
     * Save auction completion information
     *
     * @return [Completable] the operation to save the auction info
     */
    fun saveAuctionInfo(auctionInfo: List<FinalizableAuctionInfo>): Completable

    /**
     * Each photo is stored with copyToRealmOrUpdate, so saving a photo already stored overwrites
     * it instead of adding a duplicate.
     */
    fun savePhotos(photos: List<PhotoDetails>): Completable
    /**
     * Only tests whether a file exists at the given path; the database is not consulted.
     */
    fun checkPhoto(uri: String): Boolean
}
