package com.aldavex.android.remote.model.bid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The highest bid information for an auction
 */
@JsonClass(generateAdapter = true)
public data class HighBidInfo(
  /**
   * The bid amount
   */
  @Json(name = "amount")
  public val amount: Int,
  @Json(name = "user_id")
  public val userId: Int,
  @Json(name = "dealer_id")
  public val dealerId: Int?,
)
