/*
 * Holds a proxy bid's amount, its formatted text and a persistence flag; all three are required
 * and non-null.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProxyBid(
        @Json(name = "amount")
                val amount: Int,
        @Json(name = "formatted_amount")
                val formattedAmount: String,
        @Json(name = "is_persistent")
                val isPersistent: Boolean
)
