/*
 * Holds three Int and two String values, all required, which Moshi maps to the snake_case JSON
 * keys given in the @Json annotations.
 */
package com.aldavex.android.remote.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPaymentBody (
    @Json(name = "auction_id") val auctionId : Int,
    @Json(name = "payment_method") val paymentMethod: String,
    @Json(name = "session_token") val sessionToken: String,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "dealer_id") val dealerId: Int
)
