/*
 * Pairs a title and description with an is_selected flag; all three are non-null, so each key is
 * required.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsOptIn(
    @Json(name = "description") val description: String,
    @Json(name = "is_selected") val isSelected: Boolean,
    @Json(name = "title") val title: String
)
