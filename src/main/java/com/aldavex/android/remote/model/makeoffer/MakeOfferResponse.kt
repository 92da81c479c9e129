/*
 * Holds one offer as the server returns it, binding each snake_case JSON key to a property, and
 * amount is the only property that may not be null.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeOfferResponse(
  @Json(name = "id") val id: Int?,
  @Json(name = "creator") val creator: Creator?,
  @Json(name = "offer_entity") val offerEntity: Int?,
  @Json(name = "auction") val auction: Auction?,
  @Json(name = "created") val created: String?,
  @Json(name = "updated") val updated: String?,
  @Json(name = "amount") val amount: Float,
  @Json(name = "offer_state") val offerState: Int?,
  @Json(name = "rejection_reason") val rejectionReason: String?,
)
