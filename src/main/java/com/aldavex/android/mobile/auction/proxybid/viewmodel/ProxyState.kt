/*
 * Holds the auction facts and flags that proxy bid logic reads.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import com.aldavex.android.mobile.auction.proxybid.AuctionLaneTypes

/**
 * Every field is a val, so any change means a new instance, which the var in ProxyStateManager
 * allows.
 */
data class ProxyState(
    val auctionId: Int,
    val currentPrice: Int,
    val previousProxyBid: Int,
    val auctionLane: AuctionLaneTypes,
    val proxyBidInterval: Int,
    val runListStartTime: String?,
    val isPersistent: Boolean,
    val allowEditingPendingProxy: Boolean,
    val deleteConfirmationScreenShown: Boolean,
    val auctionEnded: Boolean,
)
