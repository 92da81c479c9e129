/*
 * Wraps an AddressInfo payload with an API version; both are non-null, so the JSON needs both
 * keys.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealershipAddressesResponse(
    @Json(name = "api_version") val apiVersion: Int,
    @Json(name = "data") val data: AddressInfo
)
