/*
 * Holds one bid record mapped from JSON by Moshi; dealer id and name may be null or absent, while
 * the other four fields must be present.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealershipMemberBids(

	@Json(name = "dealer_id")
	val dealerId: Int?,

	@Json(name = "dealer_name")
	val dealerName: String?,

	@Json(name = "user_id")
	val userId: Int,

	@Json(name = "amount")
	val amount: Int,

	@Json(name = "bid_type")
	val bidType: String,

	@Json(name = "status")
	val status: String
)
