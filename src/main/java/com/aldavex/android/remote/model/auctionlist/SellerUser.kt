package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Its single id is nullable, so an absent or null id is accepted.
 */
@JsonClass(generateAdapter = true)
data class SellerUser(
    @Json(name = "id")
    val id: Int?,
)
