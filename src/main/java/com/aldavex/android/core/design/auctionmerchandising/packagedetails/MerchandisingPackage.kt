package com.aldavex.android.core.design.auctionmerchandising.packagedetails

/**
 * A factory option package of the vehicle, with its MSRP in dollars.
 */
data class MerchandisingPackage(
    val name: String,
    val code: String,
    val msrp: Int,
    val description: String
)
