/*
 * Envelope that pairs a Data payload with a success flag and a type string.
 */
package com.aldavex.android.mobile.messaging.gson.auctionend

data class AuctionEndedUpdate(
    val data: Data,
    val success: Boolean,
    val type: String
)
