/*
 * Holds a pickup address as seven nullable strings, each tied by @Json to its snake_case JSON key,
 * with @JsonClass asking Moshi for an adapter.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PickupAddressJson(
  @Json(name = "dealer_id") val dealerId: String?,
  @Json(name = "address") val address: String?,
  @Json(name = "city") val city: String?,
  @Json(name = "region") val region: String?,
  @Json(name = "type") val type: String?,
  @Json(name = "zip_code") val zipCode: String?,
  @Json(name = "id") val id: String?
)
