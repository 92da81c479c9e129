/*
 * Reports the outcome of a bid. The bid info is optional when outbid by proxy, and a failure
 * carries only a message.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.mobile.auction.bid.BidInfo

sealed class BidMessage {
    data class HighBidder(val bidInfo: BidInfo) : BidMessage()

    data class OutbidByProxy(val bidInfo: BidInfo?) : BidMessage()

    data class BidFail(val message: String) : BidMessage()
}
