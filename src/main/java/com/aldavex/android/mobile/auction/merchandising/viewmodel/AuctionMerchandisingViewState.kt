/*
 * Immutable screen state holding the auction's merchandising packages, an empty list until a fetch
 * succeeds.
 */
package com.aldavex.android.mobile.auction.merchandising.viewmodel

import com.aldavex.android.core.design.auctionmerchandising.packagedetails.MerchandisingPackage

data class AuctionMerchandisingViewState(
    val merchandisingPackages: List<MerchandisingPackage> = emptyList()
)
