/*
 * Holds the fields that AuctionDetailAdapter copies onto one auction detail card.
 */
package com.aldavex.android.mobile.auctionLaunch.view

data class AuctionDetailItem(
    val auctionDetailThumbnailImage : String?,
    val auctionId: Int,
    val auctionDetailTitle : String,
    val auctionDetailSubTitleFirst : String,
    val auctionDetailSubTitleSecond : String
)
