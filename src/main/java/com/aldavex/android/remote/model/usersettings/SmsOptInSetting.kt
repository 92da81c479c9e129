/*
 * Describes the SMS opt-in settings page as Moshi reads it from JSON: header, label and
 * description text, plus nested learn-more, opt-in, phone-number and error-message objects.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsOptInSetting(
    @Json(name = "page_header")
    val pageHeader: String,
    @Json(name = "page_label")
    val pageLabel: String,
    @Json(name = "page_description")
    val pageDescription: String,
    @Json(name = "learn_more")
    val learnMore: LearnMore,
    @Json(name = "sms_opt_in")
    val smsOptIn: SmsOptIn,
    @Json(name = "sms_phone_number")
    val smsPhoneNumber: SmsPhoneNumber,
    @Json(name = "error_messages")
    val errorMessages: ErrorMessages
)
