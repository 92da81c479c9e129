/*
 * Holds auction counts per lane, with -1 and an empty private lane map as the defaults that
 * isEmpty checks against.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.models

/**
 * isEmpty relies on data class equality, so any count set to 0 or null, or any private lane entry,
 * makes it non-empty.
 */
data class AuctionListCounts(
    val activeCount: Int? = -1,
    val readyToSellCount: Int? = -1,
    val liveAppraisalCount: Int? = -1,
    val runListCount: Int? = -1,

    val noReservePreviewCount: Int? = -1,
    val makeOfferCount: Int? = -1,
    val endedCount: Int? = -1,
    val inNegotiationCount: Int? = -1,
    val soldCount: Int? = -1,
    val privateLaneCount: Map<String, Int?>? = mapOf(),
    val watchListCount: Int? = -1,
) {
    // True when every count still holds its default value
    val isEmpty: Boolean
        get() = this == AuctionListCounts()
}
