/*
 * Immutable bid screen state; BidViewModel changes it through copy.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

data class BidViewState(
    val completed: Boolean,
    val bidAmount: String,
    val title: String,
    val bidEnable: Boolean
)
