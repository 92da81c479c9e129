package com.aldavex.android.mobile.marketplace.auctionLane.models

// Represents a header item in the lane list.
data class AuctionLaneHeader(
    val id: String,
    val title: String
) : AuctionLaneGroup()
