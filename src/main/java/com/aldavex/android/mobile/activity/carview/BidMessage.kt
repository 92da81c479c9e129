/*
 * Bid outcomes: high bidder with bid info, outbid by proxy with optional info, or failure text.
 */
package com.aldavex.android.mobile.activity.carview

import com.aldavex.android.repo.model.bid.BidInfo

sealed class BidMessage {
    data class HighBidder(val bidInfo: BidInfo) : BidMessage()
    data class OutbidByProxy(val bidInfo: BidInfo?): BidMessage()
    data class BidFail(val message: String): BidMessage()
}
