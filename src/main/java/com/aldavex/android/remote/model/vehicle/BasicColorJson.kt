package com.aldavex.android.remote.model.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of the basic colours a vehicle may be listed with.
 */
@JsonClass(generateAdapter = true)
data class BasicColorJson(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)
