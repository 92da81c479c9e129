/*
 * Carries a price as a raw integer plus its display text, read from JSON by Moshi.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "raw") val raw: Int,
    @Json(name = "formatted") val formatted: String
)
