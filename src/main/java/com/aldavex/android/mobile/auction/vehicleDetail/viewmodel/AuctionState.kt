/*
 * Reports an auction load as a success, with a polling flag, or as an error.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.mobile.auction.Auction

sealed class AuctionState {
    data class Success(val auction: Auction, val polling: Boolean) : AuctionState()
    data class Error(val finish: Boolean, val message: String?) : AuctionState()
}
