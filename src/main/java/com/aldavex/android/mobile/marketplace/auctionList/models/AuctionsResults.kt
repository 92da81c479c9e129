/*
 * Bundles an auction lane, its auctions and the result counts; the unfiltered count may be null.
 */
package com.aldavex.android.mobile.marketplace.auctionList.models

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane

data class AuctionsResults(
    val auctionLane: AuctionLane,
    val auctions: List<Auction>,
    val auctionResultsCount: Int,
    val auctionResultsCountUnfiltered: Int?
)
