/*
 * Holds a dealer's id and name; both are nullable, so either may be omitted.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerDealer(
        @Json(name = "id")
                val id: Int?,
        @Json(name = "name")
                val name: String?
)
