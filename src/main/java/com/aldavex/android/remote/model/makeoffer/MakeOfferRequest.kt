/*
 * Pairs an integer amount with a dealer id for JSON; unlike the other models, neither field can be
 * null.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeOfferRequest(
    @Json(name = "amount") val amount: Int,
    @Json(name = "dealer_id") val dealerId: Int
)
