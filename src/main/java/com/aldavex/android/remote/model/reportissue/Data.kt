/*
 * Wraps the list of AuctionAction entries held under the JSON key data.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "data")
    val data: List<AuctionAction>
)
