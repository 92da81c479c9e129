/*
 * Bid state of an auction after a bid. The -1 ids stand for no high bid.
 */
package com.aldavex.android.mobile.auction.bid

data class BidInfo(
    val bidCount: Int = 0,
    val bidAmount: Int = 0,
    val highBidUserId: Int = -1,
    val highBidDealerId: Int = -1,
    val endTime: Long = 0,
    val participant: Boolean = false
)
