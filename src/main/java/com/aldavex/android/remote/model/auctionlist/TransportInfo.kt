/*
 * Pairs a required transport status string with an optional TransportBadge.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransportInfo(
    @Json(name = "status") val transportStatus: String,
    @Json(name = "badge") val badge: TransportBadge?
)
