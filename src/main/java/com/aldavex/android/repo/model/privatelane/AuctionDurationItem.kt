/*
 * Auction duration option; valueInSeconds defaults to -1, and only isSelected is mutable.
 */
package com.aldavex.android.repo.model.privatelane

data class AuctionDurationItem(
    val id: String = "",
    val valueInSeconds: Long = -1,
    val title: String = "",
    val htmlDescription: String = "",
    var isSelected: Boolean = false,
)
