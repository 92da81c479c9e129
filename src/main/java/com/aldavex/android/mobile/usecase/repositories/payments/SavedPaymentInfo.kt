/*
 * Holds a snapshot of payment and checkout state as an immutable data class in which every
 * property has a default, so an empty instance can be built and then updated through copy. Ids and
 * selections default to -1, amounts to 0 and text to empty strings instead of null, so an unset
 * value is told apart by comparing with those defaults.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

import com.aldavex.android.mobile.fragments.payments.PricingItem
import com.aldavex.android.remote.model.checkout.Fee
import com.aldavex.android.repo.model.payments.CapitalDetails
import com.aldavex.android.repo.model.payments.ExtendedArbitrationDetail
import com.aldavex.android.repo.model.payments.Provider
import com.aldavex.android.repo.model.payments.TransportationQuote

data class SavedPaymentInfo(
    val savedAuctionId: Int = -1,
    val savedDealerId: Int = -1,
    val totalPrice: Int = 0,
    val savedAuctionStatus: String = "",
    val transportChosen: TransportSelectionStatus = TransportSelectionStatus.NONE,
    val selectedArbitration: Int = -1,
    val selectedProvider: String = "",
    val arbitrationPlans: List<ExtendedArbitrationDetail> = listOf(),
    val transportationQuote: TransportationQuote = TransportationQuote(),
    val paymentProviders: List<Provider> = listOf(),
    val capitalDetails: CapitalDetails = CapitalDetails(),
    val buyerFees: List<Fee> = listOf(),
    val buyerCredit: Int = 0,
    val salePrice: Int = 0,
    val capitalFees: Int = 0,
    val requestError: String = "",
    val selectedDeliveryAddressId: Int = -1,
    val newTransportPostAPI: Boolean = false,
    val finalTransportAmount: Int = 0,
    val addCapitalFees: Boolean = false,
    val isSingleDealerHighBidder: Boolean = false,
    val formattedPricingItems: List<PricingItem> = listOf()
)
