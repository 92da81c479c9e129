/*
 * Auction lane option with its live duration choices; mutable visible starts true and selected
 * starts false.
 */
package com.aldavex.android.repo.model.privatelane

import com.aldavex.android.repo.model.launchauction.LiveDurationOptions

data class AuctionLaneItem(
    var visible: Boolean = true,
    val title: String = "",
    val description: String = "",
    var selected: Boolean = false,
    val key: String = "",
    val liveDurationOptions: List<LiveDurationOptions> = listOf(),
)
