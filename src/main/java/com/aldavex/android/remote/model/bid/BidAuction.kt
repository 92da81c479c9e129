/*
 * Holds one auction's bid state as read from JSON: bid count, end time, participant, bid amount
 * and a high-bid record, which is the only field allowed to be null.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidAuction constructor(@Json(name = "bid_count") val bidCount: Int,
                                  @Json(name = "end_time") val endTime: Long,
                                  @Json(name = "high_bid_info") val highBidInfo: HighBidInfo?,
                                  @Json(name = "participant") val participant: Int,
                                  @Json(name = "bid_amount") val bidAmount: Int
)
