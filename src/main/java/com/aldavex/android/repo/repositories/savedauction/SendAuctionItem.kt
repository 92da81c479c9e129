/*
 * Bundles, as one immutable value, the chosen lane and lane lists, the autosell flag, the light,
 * reserve and recommended price figures with their texts, an address id, live-appraisal display
 * settings and reserve pricing options.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.repo.model.launchauction.ReservePricingOptions
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.privatelane.LaneItem

/**
 * Only lane and autosell must be passed; every other property has a default, such as a
 * reservePrice of -1, a recommendedCeilingText of "--" and a liveAppraisalVisible of true. As a
 * data class, it compares by all of these properties, and copy() yields changed instances.
 */
data class SendAuctionItem(
    val lane: String,
    val privateLanes: List<LaneItem> =  listOf(),
    val eventLanes: List<LaneItem> =  listOf(),
    val lanes : List<AuctionLaneItem> = emptyList(),
    val autosell: Boolean,
    val light: AUCTION_LIGHT = AUCTION_LIGHT.NONE,
    val reservePrice : Int = -1,
    val recommendedPriceFloor: Int? = null,
    val recommendedPriceCeiling: Int? = null,
    val recommendedPriceRequired : Boolean = false,
    val recommendedPriceNotes : String = "",
    val recommendedFloorText : String = "",
    val recommendedCeilingText : String = "--",
    val recommendedPriceSubtitle : String = "",
    val recommendedPriceTitle : String = "",
    val recommendedPriceId: String? = null,
    val addressId: Int? = null,
    val liveAppraisalBlocked: Boolean = false,
    val privateLanesVisible : Boolean = false,
    val eventLanesVisible : Boolean = false,
    val liveAppraisalVisible : Boolean = true,
    val mlModelType : String = "",
    val liveAppraisalDescription : String? = null,
    val liveAppraisalLink : String? = null,
    val liveAppraisalLinkText : String? = null,
    val reservePricingOptions : ReservePricingOptions? = null,
)
