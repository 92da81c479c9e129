package com.aldavex.android.mobile.marketplace.auctionLane.models

// This class serves as a common parent type for auction lane item types
sealed class AuctionLaneGroup
