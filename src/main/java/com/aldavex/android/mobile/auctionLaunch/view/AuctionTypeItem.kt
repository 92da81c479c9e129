/*
 * Holds the data for one auction-type row; the all-default instance is the placeholder
 * AuctionTypeAdapter puts at the header position.
 */
package com.aldavex.android.mobile.auctionLaunch.view

data class AuctionTypeItem(
    val id: Long = -1L,
    val title: String = "",
    val inspectionPhotoId: Int? = null,
    val inspectionExplanation: String = "",
    val linkText: String = "",
    val linkUrl: String = "",
    val isSelected: Boolean = false,
    val isAutoSell: Boolean = false,
    val isSelectionAllowed: Boolean = true
)
