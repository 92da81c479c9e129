package com.aldavex.android.mobile.messaging.gson.auctionend

/**
 * The data object of an ENDED_UPDATE message; the auction sits inside its message.
 */
data class Data(
    val message: Message
)
