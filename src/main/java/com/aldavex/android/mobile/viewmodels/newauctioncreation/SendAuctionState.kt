/*
 * Holds, in one immutable value, the data for sending an auction: address, lane and duration
 * choices with their visibility flags, light and autosell settings, reserve and confirmed reserve
 * prices, recommended price bounds, validation results and display text for pricing and live
 * appraisal. Since it is a data class, a changed state is a new instance, usually built with
 * copy(). Equality compares every field, so two states match only when all properties match. Each
 * property has a default, so a state can be built empty and then filled in.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.privatelane.LaneItem
import com.aldavex.android.repo.repositories.savedauction.AUCTION_LIGHT

/**
 * By default the price, lane, light and recommended checks count as valid, while the private and
 * public auction checks start invalid. The lane starts as "live_auction", the light as
 * AUCTION_LIGHT.NONE, and both reserve fields as -1 with empty text.
 */
data class SendAuctionState(
    val addresses: List<AuctionAddressItem> = emptyList(),
    val privateLanes: List<LaneItem> = emptyList(),
    val privateLanesVisible: Boolean = false,
    val eventLanes: List<LaneItem> = emptyList(),
    val eventLanesVisible: Boolean = false,
    val lanes: List<AuctionLaneItem> = emptyList(),
    val lane: String = "live_auction",
    val isAuctionDurationsVisible: Boolean = false,
    val auctionDurations: List<AuctionDurationItem> = emptyList(),
    val autosell: Boolean = false,
    val initialAutosell: Boolean = false,
    val selectedLaneId: String = "",
    val addressId: Int? = null,
    val light: AUCTION_LIGHT = AUCTION_LIGHT.NONE,
    val autoRedLight: Boolean = false,
    val autoRedLightError: String = "",
    val reservePrice: Int = -1,
    val reserveText: String = "",
    val confirmReserve: Int = -1,
    val confirmText: String = "",
    val liveAppraisalBlocked: Boolean = false,
    val liveAppraisalVisible: Boolean = true,
    val recommendedPriceCeiling: Int? = null,
    val recommendedPriceFloor: Int? = null,
    val recommendedPriceRequired: Boolean = false,
    val recommendedPriceNotes: String = "",
    val recommendedPriceId: String? = null,
    val priceValid: Boolean = true,
    val laneValid: Boolean = true,
    val lightValid: Boolean = true,
    val recommendedValid: Boolean = true,
    val validationErrors: List<String> = emptyList(),
    val auctionLanesVisible: Boolean = false,
    val privateAuctionValid: Boolean = false,
    val publicAuctionValid: Boolean = false,
    val marketReportUrl: String = "",
    val sweetSpotTitle: String = "",
    val sweetSpotSubtitle: String = "",
    val sweetSpotActionEstimate: String = "",
    val priceTitle: String = "",
    val sweetSpotValue: String = "",
    val mlModelType: String = "",
    val liveAppraisalDescriptionText: String = "",
    val isLiveAppraisalLinkVisible: Boolean = false,
    val liveAppraisalLink: String = "",
    val liveAppraisalLinkText: String = ""
)
