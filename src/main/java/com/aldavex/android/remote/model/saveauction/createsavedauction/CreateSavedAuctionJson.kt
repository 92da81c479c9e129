package com.aldavex.android.remote.model.saveauction.createsavedauction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required; none has a default, so each must be present and non-null in the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class CreateSavedAuctionJson(
    @Json(name="dealer_id")
    val dealerId: Int,
    @Json(name="vin")
    val vin: String,
    @Json(name="user_id")
    val userid:Int
)
