/*
 * A lane choice whose defaults describe an unset option: id -1, empty text, not selected and
 * visible.
 */
package com.aldavex.android.mobile.auctionLaunch.models

data class AuctionLaneOption(
    val id: Long = -1,
    val key: String = "",
    val title: String = "",
    val description: String = "",
    val isSelected: Boolean = false,
    val isVisible: Boolean = true
)
