package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

/**
 * State of the auction countdown timer.
 */
data class AuctionTimerState(
    val shouldShowTimeRemainingInSeconds: Boolean,
    val timeRemaining: String,
    val isAuctionActive: Boolean
)
