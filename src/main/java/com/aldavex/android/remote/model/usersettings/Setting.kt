/*
 * Describes one user setting read from JSON: its key, title, input type and list of Option choices
 * are required, while description, control type and note may be null.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Setting(
    @Json(name = "input_type") val input_type: String,
    @Json(name = "options") val options: List<Option>,
    @Json(name = "setting_key") val setting_key: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "control_type") val control_type: String?,
    @Json(name = "note") val note: String?
)
