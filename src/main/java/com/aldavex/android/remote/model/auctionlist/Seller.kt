/*
 * Groups a seller's user and dealer details; either may be null or missing.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Seller(
        @Json(name = "user")
                val user: SellerUser?,
        @Json(name = "dealer")
                val dealer: SellerDealer?
)
