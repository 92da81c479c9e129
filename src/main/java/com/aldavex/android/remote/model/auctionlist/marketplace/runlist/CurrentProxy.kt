/*
 * A proxy amount as an Int and as display text, plus a persistence flag; none of the three is
 * nullable.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentProxy(
    @Json(name = "amount") val amount: Int,
    @Json(name = "formatted_amount") val formattedAmount: String,
    @Json(name = "is_persistent") val persistent: Boolean
)
