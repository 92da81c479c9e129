/*
 * Holds one lane record decoded from JSON, mapping snake_case keys to properties; no property is
 * nullable or defaulted, so decoding needs all seven keys with non-null values.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PrivateLane(
    @Json(name = "id") val id: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "duration_seconds") val durationSeconds: Int,
    @Json(name = "next_start_time") val nextStartTime: String,
    @Json(name = "cycle") val cycle: String,
    @Json(name = "can_buy") val canBuy: Boolean,
    @Json(name = "can_sell") val canSell: Boolean,
)
