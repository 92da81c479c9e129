/*
 * Moshi reads the JSON id as auctionId and amount as floorPrice, and both buyer ids are held as
 * strings.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchasePMAuction(

		@Json(name = "id")
		val auctionId: Int,

		@Json(name = "amount")
		val floorPrice: Int,

		@Json(name = "buyer_user_id")
		val buyerUserId: String,

		@Json(name = "buyer_dealer_id")
		val buyerDealerId: String
)
