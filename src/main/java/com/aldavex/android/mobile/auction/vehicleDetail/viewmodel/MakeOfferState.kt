/*
 * Immutable offer state; the amount is kept as text and the message is optional.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

data class MakeOfferState(
    val hasPendingOffer: Boolean,
    val offerAmount: String,
    val message: String?
)
