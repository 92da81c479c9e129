/*
 * Moshi model for a JSON object with a required status string and a nullable message.
 */
package com.aldavex.android.remote.model.saveauction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAuctionResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String?,
)
