package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pickup address of a transport quote; the parts other than the postal code default to "".
 */
@Serializable
@JsonClass(generateAdapter = true)
data class OriginAddress(
    @Json(name = "postal_code") @SerialName("postal_code") val postalCode: String,
    @Json(name = "address_line_one") @SerialName("address_line_one") val addressLineOne: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "region") val region: String = "",
)
