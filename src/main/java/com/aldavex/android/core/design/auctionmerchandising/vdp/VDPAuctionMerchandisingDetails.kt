package com.aldavex.android.core.design.auctionmerchandising.vdp

/**
 * The title block of the vehicle page: title, subtitle, VIN, distance driven and the auction
 * lights.
 */
data class VDPAuctionMerchandisingDetails(
    val title: String?,
    val subTitle: String?,
    val vinNumber: String?,
    val distance: String?,
    val statusColors: List<StatusColor>
)
