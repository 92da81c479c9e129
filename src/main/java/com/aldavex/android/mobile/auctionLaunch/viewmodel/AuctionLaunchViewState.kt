package com.aldavex.android.mobile.auctionLaunch.viewmodel

import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaneOption
import com.aldavex.android.mobile.auctionLaunch.view.AuctionTypeItem
import com.aldavex.android.mobile.auctionLaunch.view.ReservePriceItem
import com.aldavex.android.mobile.auctionLaunch.view.VehicleConditionItem
import com.aldavex.android.mobile.auctionLaunch.view.VehicleConditionItemHolder
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails
import com.aldavex.android.repo.model.launchauction.RecommendedReserveDetails
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.model.privatelane.LaneItem

/**
 * Immutable snapshot of the auction launch screen; a new state is produced by copying with changed
 * fields rather than mutating, so observers comparing by equality see every change.
 */
data class AuctionLaunchViewState(
    val auctionDetailThumbnailImage: String?,
    val auctionId: Int,
    val auctionDetailTitle: String,
    val auctionDetailSubTitleFirst: String,
    val auctionDetailSubTitleSecond: String,
    val recommendedReserveItem: RecommendedReserveDetails?,
    val acvSaleEstimateItem: ACVEstimateDetails?,
    val marketReportBadges: List<String>,
    val viewMarketReportUrl: String,
    val reservePriceItem: ReservePriceItem?,
    val confirmReservePriceItem: ReservePriceItem?,
    val auctionTypes: List<AuctionTypeItem>,
    val auctionLanes: List<AuctionLaneOption>,
    val auctionDurations: List<AuctionDurationItem>,
    val pickupAddresses: List<AuctionAddressItem>,
    val privateLanes: List<LaneItem>,
    val eventLanes: List<LaneItem>,
    val isLoading: Boolean,
    val loadingMessage: String?,
    val vehicleConditionItemHolder: VehicleConditionItemHolder,
    val selectedLaneId: String,
) {
    companion object {
        /**
         * Starting state before any auction data arrives: auctionId is -1, strings are empty,
         * optional details are null and every option list is empty, so the screen can render with
         * nothing loaded. isLoading starts false, so a load must set it explicitly. The condition
         * holder starts with no message and no light chosen, and selectedLaneId is empty, meaning
         * no lane or condition is selected yet.
         */
        fun initial() = AuctionLaunchViewState(
            auctionDetailThumbnailImage = null,
            auctionId = -1,
            auctionDetailTitle = "",
            auctionDetailSubTitleFirst = "",
            auctionDetailSubTitleSecond = "",
            recommendedReserveItem = null,
            acvSaleEstimateItem = null,
            marketReportBadges = listOf(),
            viewMarketReportUrl = "",
            reservePriceItem = null,
            confirmReservePriceItem = null,
            auctionTypes = listOf(),
            auctionLanes = listOf(),
            auctionDurations = listOf(),
            pickupAddresses = listOf(),
            privateLanes = listOf(),
            eventLanes = listOf(),
            isLoading = false,
            loadingMessage = null,
            vehicleConditionItemHolder = VehicleConditionItemHolder(
                item = VehicleConditionItem(
                    message = null,
                    isAutoRedLight = false,
                    isGreenLight = null
                )
            ),
            selectedLaneId = ""
        )
    }
}
