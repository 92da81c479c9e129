/*
 * A name/value string pair read from JSON; value can be reassigned after construction.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleDetail(
    @Json(name = "name") val name: String,
    @Json(name = "value") var value: String
    )
