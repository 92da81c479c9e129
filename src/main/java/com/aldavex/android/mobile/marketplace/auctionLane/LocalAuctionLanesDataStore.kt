/*
 * Contract for a local source of auction lanes. The string ids for lanes and their sub-filters are
 * gathered here as constants.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane

interface LocalAuctionLanesDataStore {
    /**
     * Ids that extend ACTIVE_ID or ENDED_ID, such as ENDED_SOLD, are used as sub-filter ids under
     * those lanes in the implementation.
     */
    companion object {
        const val ACTIVE_ID = "lane_active"
        const val ACTIVE_READY_TO_SELL = "lane_active_isReadyToSell"
        const val ACTIVE_LIVE_APPRAISAL = "lane_active_isLiveAppraisal"
        const val RUN_LIST_ID = "lane_run_list"
        const val NO_RESERVE_PREVIEW_ID = "lane_no_reserve_preview"
        const val ENDED_ID = "lane_ended"
        const val ENDED_MAKE_OFFER = "lane_ended_makeOffer"
        const val ENDED_IN_NEGOTIATION = "lane_ended_inNegotiation"
        const val ENDED_SOLD = "lane_ended_sold"
        const val PRIVATE_AUCTION_ID = "private_auction_lane"
        const val WATCH_LIST = "watch_list"
    }

    /**
     * Both optional lanes are left out unless the caller opts in.
     */
    fun getAllLanes(
        includePrivateAuctionLane: Boolean = false,
        includeWatchList: Boolean = false
    ): List<AuctionLane>

    fun getPrivateAuctionLane(): AuctionLane

    fun getWatchListLane(): AuctionLane
}
