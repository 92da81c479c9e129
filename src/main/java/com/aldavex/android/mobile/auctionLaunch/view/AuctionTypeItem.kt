package com.aldavex.android.mobile.auctionLaunch.view

/**
 * The all-default instance is the header placeholder that AuctionTypeAdapter adds.
 */
data class AuctionTypeItem(
    val id: Long = -1L,
    val title: String = "",
    val titleIcon: Int? = null,
    val description: String = "",
    val linkText: String = "",
    val linkUri: String = "",
    val isSelected: Boolean = false,
    val isAutoSell: Boolean = false,
    val isEnabled: Boolean = true
)
