/*
 * Declares the contract for reading, validating, updating, launching and deleting saved auctions.
 * Asynchronous work returns an RxJava Single or Completable, so callers chain calls and handle
 * failures in one subscription. getSelectedAuction, getSendAuctionInfo, clearOldAuctionInfo and
 * the validate methods return synchronously instead. Every update method emits a SavedAuction.
 */
package com.aldavex.android.repo.providers.savedauction

import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.remote.model.launchauction.CentralizedLaunchDetailsResponse
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2
import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.launchauction.LaunchAuction
import com.aldavex.android.repo.model.savedauction.SavedAuction
import com.aldavex.android.repo.model.savedauction.createsavedauction.CreateSavedAuction
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionObject
import com.aldavex.android.repo.model.savedauction.savedauctionupdate.BasicInfoUpdate
import com.aldavex.android.repo.repositories.savedauction.SaveAuctionItem
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionItem
import com.aldavex.android.repo.repositories.savedauction.SendAuctionItem
import com.aldavex.android.repo.repositories.savedauction.ValidAuctionsItem
import com.aldavex.android.repo.repositories.savedauction.VehicleItem

import io.reactivex.Completable
import io.reactivex.Single

interface SavedAuctionProvider {
    // Hot Data
    fun getSelectedAuction(): SavedAuction
    /**
     * Returns its value directly rather than through a Single, so callers get it without
     * subscribing.
     */
    fun getSendAuctionInfo(): SendAuctionItem

    //Public Data
    fun getSavedAuction(
        connected: Boolean,
        savedAuctionId: Int,
        dealerId: Int,
        vin: String
    ): Single<SavedAuctionItem>

    /**
     * The caller supplies connected, so connectivity is decided outside this interface and passed
     * into each read that takes it.
     */
    fun refreshAuction(connected: Boolean): Single<SavedAuction>

    fun getVehicleInfo(vin: String, dealerId: Int): Single<VehicleItem>

    fun getLocalAuctions(): Single<List<SavedAuctionObject>>

    fun getDealerAddresses(dealerId: Int): Single<List<AuctionAddressItem>>

    fun getRedlightOdometer(): Single<SavedAuction>

    fun clearSavedAuction(): Completable

    /**
     * Unlike clearSavedAuction and clearAllAuctionInfo, which return Completable, this returns an
     * Int synchronously.
     */
    fun clearOldAuctionInfo(): Int

    fun clearAllAuctionInfo(): Completable

    // Action
    fun updateDealerSelection(dealerId: Int, dealerName: String): Single<SavedAuction>

    fun createAndSaveAuction(auctionInfo: SaveAuctionItem): Completable

    /**
     * Emits only completion or an error. Callers that need the resulting SavedAuction use
     * saveAndRefresh, whose signature returns one.
     */
    fun saveAuctionCall(
        connected: Boolean,
        userId: Int,
        dealerId: Int,
        minimumPhotos: Int
    ): Completable
    fun saveAndRefresh(userId: Int, dealerId: Int): Single<SavedAuction>

    /**
     * Returns a map from String keys to Boolean results rather than one pass or fail value, so
     * callers can check each entry separately.
     */
    fun validateAuction(
        driveTrainOptions: List<String>,
        trimOptions: List<String>
    ): Map<String, Boolean>

    fun validateAuctions(): ValidAuctionsItem

    /**
     * Collapses the check into a single Boolean, taking confirmOdo alongside the same two option
     * lists that validateAuction receives.
     */
    fun validateBasicInfo(confirmOdo: Int, driveTrainOptions: List<String>, trimOptions: List<String>): Boolean

    fun saveNewAuction(newAuction: NewAuction): Completable

    fun confirmPhotosExist(): Single<List<String>>

    fun deleteAuction(vin: String, dealerId: Int): Completable

    // API Call
    fun updateSellerNotes(notes: String): Single<SavedAuction>

    fun updatePrice(price: Long): Single<SavedAuction>

    fun updatePhotos(photos: List<Image>): Single<SavedAuction>

    fun updateBasicInfo(update: BasicInfoUpdate): Single<SavedAuction>

    fun updateConditionReport(report: ConditionReportV2): Single<SavedAuction>

    fun updateLaunchOptions(
        address: Int,
        lane: String,
        autosell: Boolean,
        greenLight: Boolean?
    ): Single<SavedAuction>

    /**
     * Emits an Int rather than a SavedAuction, unlike the other methods in this section.
     */
    fun saveAndLaunchAuction(body: LaunchAuction): Single<Int>

    fun getLaunchDetails(savedAuctionId: Int): Single<CentralizedLaunchDetailsResponse>

    fun removePhoto(photoKey: String): Single<SavedAuction>

    fun createSavedAuction(body: CreateSavedAuction): Single<SavedAuction>

    fun fetchSavedAuctionByVin(vin: String, dealerId: Int): Single<SavedAuction>
}
