/*
 * Represents an auction load result: the auction plus a polling flag, or an error.
 */
package com.aldavex.android.mobile.activity.carview

import com.aldavex.android.mobile.auction.Auction

sealed class AuctionState {
    data class Success(val auction: Auction, val polling: Boolean) : AuctionState()
    data class Error(val finish: Boolean, val message: String?) : AuctionState()
}
