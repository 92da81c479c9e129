/*
 * Top-level response carrying an integer api_version and its AddressData payload.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponseJson(
    @Json(name = "api_version") val apiVersion: Int,
    @Json(name = "data") val data: AddressData
)
