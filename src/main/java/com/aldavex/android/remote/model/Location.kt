package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The city and region (state) of a dealership.
 */
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "city") val city: String,
    @Json(name = "region") val region: String,
)
