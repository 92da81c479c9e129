package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

/**
 * Action texts may be null even when areActionsVisible is true.
 */
data class NoAuctionsMessage(
    val title: String,
    val subTitle: String,
    val firstActionText: String?,
    val secondActionText: String?,
    val areActionsVisible: Boolean = false
)
