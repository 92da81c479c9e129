/*
 * Pairs a display string with a raw string for an end time; both may be null.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndTime(
    @Json(name = "display") val display: String?,
    @Json(name = "raw") val raw: String?
)
