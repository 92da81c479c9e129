/*
 * Holds three Polarity values under hyphenated JSON keys; @Json maps each key to its Kotlin
 * property name.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "make-offer-number") val makeOfferNumber: Polarity,
    @Json(name = "reserve-met-not-met") val reserveMet: Polarity,
    @Json(name = "check-address") val checkAddress: Polarity
)
