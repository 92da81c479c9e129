/*
 * Lane options with a hint, where both the hint and the options list may be null.
 */
package com.aldavex.android.mobile.auctionLaunch.models

import com.aldavex.android.repo.model.privatelane.AuctionLaneItem

data class LaneOptionsDetails(
    val hint: String?,
    val options: List<AuctionLaneItem>?
)
