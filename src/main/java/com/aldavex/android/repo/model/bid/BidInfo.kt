/*
 * Holds bid count, amount, high bidder ids and end time; ids default to -1.
 */
package com.aldavex.android.repo.model.bid

data class BidInfo(
    val bidCount: Int = 0,
    val bidAmount: Int = 0,
    val highBidUserId: Int = -1,
    val highBidDealerId: Int = -1,
    val endTime: Long = 0,
    val participant: Boolean = false
)
