/*
 * Lists the two row view types of the lane list; each id is its ordinal.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view

enum class AuctionLaneViewTypes {
    AUCTION_LANE_HEADER,
    AUCTION_LANE_ITEM;

    val id: Int
        get() = ordinal
}
