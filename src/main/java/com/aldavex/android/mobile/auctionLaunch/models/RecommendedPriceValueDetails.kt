/*
 * Pairs a price's display text with its raw integer; either may be null.
 */
package com.aldavex.android.mobile.auctionLaunch.models

data class RecommendedPriceValueDetails(
    val formatted: String?,
    val raw: Int?
)
