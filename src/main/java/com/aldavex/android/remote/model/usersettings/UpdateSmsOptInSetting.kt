/*
 * Pairs an SMS opt-in flag with a phone number, mapped to snake_case JSON keys by Moshi.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSmsOptInSetting(
    @Json(name = "sms_opt_in") val sms_opt_in: Boolean,
    @Json(name = "sms_phone_number") val sms_phone_number: String
)
