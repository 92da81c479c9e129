/*
 * Request body pairing a setting_key string with a map of string names to Boolean flags.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetSettingRequest(
    @Json(name = "setting_key") val setting_key: String,
    @Json(name = "setting_values") val setting_values: Map<String, Boolean>,
)
