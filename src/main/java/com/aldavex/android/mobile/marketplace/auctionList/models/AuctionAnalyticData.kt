package com.aldavex.android.mobile.marketplace.auctionList.models

/**
 * Data class for auction analytics
 */
data class AuctionAnalyticData(
    val numOfAuctionsMatched: Int,
    val auctionsDisplayed: List<Int>,
)
