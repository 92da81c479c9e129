/*
 * Holds three message strings read from snake_case JSON keys into camelCase properties; all are
 * required and non-null.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessages(
    @Json(name = "empty_phone")
    val emptyPhone: String,
    @Json(name = "invalid_phone")
    val invalidPhone: String,
    @Json(name = "toggle_not_selected")
    val toggleNotSelected: String
)
