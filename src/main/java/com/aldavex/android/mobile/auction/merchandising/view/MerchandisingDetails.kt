/*
 * Holds one auction's mapped merchandising summary: package count, total MSRP, disclaimer and
 * packages, each defaulting to zero or empty.
 */
package com.aldavex.android.mobile.auction.merchandising.view

import com.aldavex.android.core.design.auctionmerchandising.packagedetails.MerchandisingPackage

data class MerchandisingDetails(
    var packageCount: Int = 0,
    var totalMsrp: Int = 0,
    var disclaimerText: String = "",
    val packageList: List<MerchandisingPackage> = listOf()
)
