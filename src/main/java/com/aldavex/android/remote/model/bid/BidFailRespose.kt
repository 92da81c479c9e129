/*
 * Carries the status and message strings of a bid failure; both are required.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidFailRespose(@Json(name = "status") val status: String,
                          @Json(name = "message") val message: String
)
