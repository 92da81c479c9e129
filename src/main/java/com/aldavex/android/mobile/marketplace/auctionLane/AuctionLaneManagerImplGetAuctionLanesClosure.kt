/*
 * Lane predicate, true for the watch list listType.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane

// Matches the watch list lane.
internal object AuctionLaneManagerImplGetAuctionLanesClosure : (AuctionLane) -> Boolean {
    /**
     * WATCH_LIST equals the "watch_list" listType that getWatchListLane assigns.
     */
    override fun invoke(lane: AuctionLane): Boolean =
        lane.listType == LocalAuctionLanesDataStore.WATCH_LIST
}
