/*
 * Holds one selectable choice of a setting as read from JSON, where only the description may be
 * null.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Option(
    @Json(name = "description") val description: String?,
    @Json(name = "is_selected") val is_selected: Boolean,
    @Json(name = "title") val title: String,
    @Json(name = "value") val value: String
)
