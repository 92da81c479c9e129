/*
 * Pairs a required title with a required value string, both read from JSON keys of the same names.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearnMore(
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val value: String
)
