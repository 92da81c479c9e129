/*
 * Holds one legal address as eleven nullable fields, mapping snake_case JSON keys such as zip_code
 * and location_id to camelCase properties through @Json, so any key may be absent or null.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json

data class LegalAddressJson(
    @Json(name = "dealer_id") val dealerId: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "region") val region: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "zip_code") val zipCode: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "deleted") val deleted: Boolean?,
    @Json(name = "location_id") val locationId: Int?,
    @Json(name = "is_delivery") val isDelivery: Boolean?
)
