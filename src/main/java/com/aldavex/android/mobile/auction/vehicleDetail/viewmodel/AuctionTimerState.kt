package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

/**
 * State of the auction countdown timer.
 */
data class AuctionTimerState(
    val lessThan60Seconds: Boolean,
    val timeRemaining: String,
    val isAuctionActive: Boolean
)
