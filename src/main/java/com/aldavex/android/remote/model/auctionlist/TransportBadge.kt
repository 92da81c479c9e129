/*
 * Holds a badge's text, icon and variant, each of which may be absent or null in the JSON.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransportBadge(
    @Json(name = "text")     val text    : String?,
    @Json(name = "icon")     val icon    : String?,
    @Json(name = "variant")  val variant : String?,
)
