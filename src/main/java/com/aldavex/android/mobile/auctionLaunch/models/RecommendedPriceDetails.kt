/*
 * Nullable pricing data: ceiling and floor values, plus seller notes, title and subtitle.
 */
package com.aldavex.android.mobile.auctionLaunch.models

data class RecommendedPriceDetails(
    val ceiling: RecommendedPriceValueDetails?,
    val floor: RecommendedPriceValueDetails?,
    val sellerNotes: String?,
    val title: String?,
    val subtitle: String?
)
