package com.aldavex.android.mobile.auctionLaunch.models

import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.launchauction.ReservePricingOptions
import com.aldavex.android.repo.model.privatelane.LaneItem

/**
 * Complete info about a saved auction
 */
data class LaunchDetail(
    val id: Int,
    val dealerId: Int?,
    val status: String?,
    val vin: String?,
    val vehicleName: String?,
    val odometer: Int?,
    val greenLight: Boolean?,
    val blueLight: Boolean?,
    val trim: String?,
    val addressId: Int?,
    val forcedRedLight: Boolean?,
    val forcedRedLightMessages: List<String>?,
    val autoSell: Boolean?,
    val floorPrice: Int?,
    val recommendedPrice: RecommendedPriceDetails?,
    val images: List<Image>?,
    val laneOptions: LaneOptionsDetails?,
    val lane: String?,
    val privateLanes: List<LaneItem>?,
    val eventLanes: List<LaneItem>?,
    val reservePricing: ReservePricingOptions?,
    val seller: Seller?,
    val launchLiveAppraisalDescription: LaunchLiveAppraisalDescription?
)
