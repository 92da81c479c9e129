/*
 * Holds a single required string read from the JSON key test.
 */
package com.aldavex.android.remote.model.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "test") val test: String,
)
