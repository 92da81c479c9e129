/*
 * Countdown display values: remaining-time text, an under-a-minute flag and an auction-active
 * flag.
 */
package com.aldavex.android.mobile.activity.carview

data class AuctionTimerState(
    val lessThan60Seconds: Boolean,
    val timeRemaining: String,
    val isAuctionActive: Boolean,
)
