/*
 * Holds a pending offer's user id and amount; either may be null or absent.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingOffer(
        @Json(name = "user_id")
                val userId: Int?,
        @Json(name = "amount")
                val amount: Int?
)
