/*
 * Declares the operations for launching an auction and leaves their work to implementations.
 * Lookups that may take time return RxJava Single values: the red-light check, centralized launch
 * details, pickup addresses, the saved auction and the launch itself. Lane durations, validation,
 * the current auction, launch detail, send info and vehicle are read synchronously. The nullable
 * properties may be absent, but sendAuctionInfo is declared non-null.
 */
package com.aldavex.android.mobile.auctionLaunch

import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaneOption
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaunchErrorHolder
import com.aldavex.android.mobile.auctionLaunch.models.LaunchDetail
import com.aldavex.android.mobile.auctionLaunch.models.LaunchDetails
import com.aldavex.android.mobile.auctionLaunch.view.AuctionTypeItem
import com.aldavex.android.mobile.auctionLaunch.view.VehicleConditionItem
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.launchauction.RecommendedReserveDetails
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionItem
import com.aldavex.android.repo.repositories.savedauction.SendAuctionItem
import com.aldavex.android.repo.repositories.savedauction.VehicleItem
import io.reactivex.Single

interface LaunchAuctionManager {
    fun checkForceRedLight(): Single<List<String>>
    fun fetchCentralizedLaunchDetails(vin: String, savedAuctionId: Int, dealerId: Int): Single<LaunchDetails>
    /**
     * The lane key may be null, and the durations come back as a plain list rather than a Single.
     */
    fun getAuctionDurationsByLane(key: String?): List<AuctionDurationItem>
    val currentAuction: SavedAuctionItem?
    val launchDetail: LaunchDetail?
    fun getPickupAddresses(dealerId: Int): Single<List<AuctionAddressItem>>
    fun getSavedAuction(connected: Boolean, savedAuctionId: Int, dealerId: Int, vin: String): Single<SavedAuctionItem>
    val sendAuctionInfo: SendAuctionItem
    val vehicleItem: VehicleItem?
    fun launchAuction(
        userId: Int,
        auctionId: Int,
        pickupAddresses: List<AuctionAddressItem>,
        auctionLanes: List<AuctionLaneOption>,
        auctionTypes: List<AuctionTypeItem>,
        auctionDurations: List<AuctionDurationItem>,
        initialPrice: Int,
        selectedLaneId: String,
        vehicleConditionItem: VehicleConditionItem
    ): Single<Int>

    /**
     * Returns the validation result directly rather than through a Single. The reserve, lane,
     * pickup address and vehicle condition checks each have their own field in
     * AuctionLaunchErrorHolder, and both prices and the reserve details may be null.
     */
    fun validateLaunchVehicle(
        initialPrice: Int?,
        initialConfirmPrice: Int?,
        requiredReserve: RecommendedReserveDetails?,
        auctionLanes: List<AuctionLaneOption>,
        pickupAddresses: List<AuctionAddressItem>,
        vehicleConditionItem: VehicleConditionItem
    ): AuctionLaunchErrorHolder
}
