/*
 * App-side proxy bid: an integer amount plus a persistent flag.
 */
package com.aldavex.android.mobile.marketplace.auctionList.models

data class ProxyBid(
    val amount: Int,
    val persistent: Boolean
)
