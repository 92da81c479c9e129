/*
 * Plain data holder for one auction's id, status and integer bid amount.
 */
package com.aldavex.android.mobile.messaging.gson.auctionend

data class Auction(
    val bid_amount: Int,
    val id: Int,
    val status: String
)
