/*
 * Holds one pick-up address as seven nullable, mutable strings; @JsonClass asks Moshi for a
 * generated adapter, and @Json fixes each key.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpAddressResponse(
    @Json(name = "id") var id: String?,
    @Json(name = "dealer_id") var dealer_id: String?,
    @Json(name = "address") var address: String?,
    @Json(name = "city") var city: String?,
    @Json(name = "region") var region: String?,
    @Json(name = "type") var type: String?,
    @Json(name = "zip_code") var zip_code: String?,
)
