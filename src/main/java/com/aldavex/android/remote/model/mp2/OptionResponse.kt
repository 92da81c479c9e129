/*
 * Describes an option decoded from JSON: a required display string and value, and a sub_filter
 * that defaults to null.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionResponse(
    @Json(name = "display")
    val display: String,
    @Json(name = "value")
    val value: DynamicValueResponse,
    @Json(name = "sub_filter")
    val subFilter: SubFilterResponse? = null
)
