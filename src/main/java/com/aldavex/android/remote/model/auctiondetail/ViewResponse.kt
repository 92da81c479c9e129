/*
 * Maps a JSON response with required api_version and status; view_count is a nullable Int.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewResponse(
    @Json(name = "api_version") val apiVersion: Int,
    @Json(name = "status") val status: String,
    @Json(name = "view_count") val viewCount: Int?
)
