/*
 * Holds a bid amount, its display string and a persistence flag; Moshi maps each property to the
 * key named in its annotation.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProxyBid(

		@Json(name = "amount")
		val amount: Int,

		@Json(name = "formatted_amount")
		val formattedAmount: String,

		@Json(name = "is_persistent")
		val persistent: Boolean
)
