/*
 * Wraps a single Auction record as one message's payload.
 */
package com.aldavex.android.mobile.messaging.gson.auctionend

data class Message(
    val auction: Auction
)
