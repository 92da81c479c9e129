/*
 * Lane predicate keyed on listType.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane

// Matches private marketplace and branded event sale lanes.
internal object AuctionLaneManagerImplGetAuctionLanesClosure2 : (AuctionLane) -> Boolean {
    /**
     * "private_marketplaces" matches the listType that getPrivateAuctionLane sets; any other value
     * gives false.
     */
    override fun invoke(lane: AuctionLane): Boolean =
        lane.listType == "private_marketplaces" ||
            lane.listType == "branded_event_sale"
}
