/*
 * Request body for placing a bid. dealer_id may be null, while amount and proxy are required.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlaceBidBody(
  /**
   * The bid amount
   */
  @Json(name = "amount")
  public val amount: Int,
  @Json(name = "dealer_id")
  public val dealerId: Int?,
  @Json(name = "proxy")
  public val proxy: Boolean,
)
