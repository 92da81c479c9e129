/*
 * Holds the categories list, read from and written to the JSON key categories.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSettings(
    @Json(name = "categories") val categories: List<Category>
)
