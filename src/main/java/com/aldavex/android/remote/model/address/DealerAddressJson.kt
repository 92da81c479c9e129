/*
 * Holds one dealer address read from JSON. Every field is nullable, so absent or null keys give
 * null, and @Json maps snake_case keys such as zip_code.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealerAddressJson(
    @Json(name = "address") val address: String?,
    @Json(name = "zip_code") val zipCode: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "region") val region: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "dealer_id") val dealerId: String?,
)
