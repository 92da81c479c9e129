/*
 * Wraps one BidAuction with an api_version number and a status string; all three keys are required
 * when parsed.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidResponse constructor(
        @Json(name = "api_version") val apiVersion: Int,
        @Json(name = "status") val status: String,
        @Json(name = "auction") val auction: BidAuction
)
