/*
 * Holds one negotiation snapshot mapped from JSON by Moshi; all three integer fields are required
 * and cannot be null.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NegotiationInfo(

	@Json(name = "our_offer")
	val ourOffer: Int,

	@Json(name = "their_offer")
	val theirOffer: Int,

	@Json(name = "last_offer_user_id")
	val lastOfferUserId: Int
)
