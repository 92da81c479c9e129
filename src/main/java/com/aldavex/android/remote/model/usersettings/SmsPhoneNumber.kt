/*
 * Holds the phone-number entry of the SMS opt-in page: its title, its description and its current
 * value, all required strings.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsPhoneNumber(
    @Json(name = "description")
    val description: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val value: String
)
