/*
 * Holds one offer on a vehicle mapped from JSON by Moshi; only the rejection reason may be null,
 * and every other field must be present as a number.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingOffer(

	@Json(name = "amount")
	val amount: Int,

	@Json(name = "creator_dealer_id")
	val creatorDealerId: Int,

	@Json(name = "creator_user_id")
	val creatorUserId: Int,

	@Json(name = "offer_state")
	val offerState: Int,

	@Json(name = "rejection_reason")
	val rejectionReason: String?,

	@Json(name = "seller_dealer_id")
	val sellerDealerId: Int,

	@Json(name = "vehicle_id")
	val vehicleId: Int
)
