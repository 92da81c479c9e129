package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pickup address of a transport quote; only the postal code is sent.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class OriginAddress(
    @Json(name = "postal_code") @SerialName("postal_code") val postalCode: String,
)
