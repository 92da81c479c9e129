/*
 * Holds one auction offer as display data: the vehicle, auction expiry, reserve and best offer,
 * the buyer, and flags for accepting, rejecting or showing negotiations.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.viewModel

import com.aldavex.android.remote.model.myacv.Badge

/**
 * Only timeRemaining and its warning flag are var, starting empty and false, so they can be set
 * after construction; they still count in the generated equals, hashCode and copy.
 */
data class MyACVOffersListItem(
    val vehicleName: String,
    val vin: String,
    val auctionId: Int,
    val expireTimestamp: Long,
    val expireDateTime: String,
    var timeRemaining: String = "",
    var displayTimeRemainingAsWarning: Boolean = false,
    val reservePrice: String,
    val bestOffer: String,
    val rawOfferAmount: Int,
    val thumbnail: String,
    val badges: List<Badge>,
    val offerId: Int,
    val buyerFullName: String,
    val buyerDealerId: Int,
    val offerCreatedDateTime: String,
    val canAcceptOrReject: Boolean,
    val showNegotiations: Boolean
)
