/*
 * Holds one option's display text, its value string and a risky flag, all three required when read
 * from JSON.
 */
package com.aldavex.android.remote.model.conditionoptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionResponse(
    @Json(name = "display") val display: String,
    @Json(name = "value") val value: String,
    @Json(name = "risky") val risky: Boolean
)
