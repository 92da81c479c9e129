/*
 * Immutable screen state: lanes with their header rows, and the show-auctions button label.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.viewmodel

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneGroup

data class AuctionLanesViewState(
    val auctionLanes: List<AuctionLaneGroup>,
    val showAuctionsButtonText: String
)
