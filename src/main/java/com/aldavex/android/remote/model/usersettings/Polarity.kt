/*
 * Pairs an optional string value with a required integer polarity, both read from JSON.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Polarity(
    @Json(name = "value") val value: String?,
    @Json(name = "polarity") val polarity: Int
)
