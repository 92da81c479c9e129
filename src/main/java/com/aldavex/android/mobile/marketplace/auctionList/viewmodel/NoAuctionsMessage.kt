package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

/**
 * Action texts may be null even when showSecondaryAction is true.
 */
data class NoAuctionsMessage(
    val title: String,
    val subtitle: String,
    val firstActionNavigateString: String?,
    val secondActionNavigateString: String?,
    val showSecondaryAction: Boolean = false
)
