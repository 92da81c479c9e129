package com.aldavex.android.repo.repositories.payments

import com.aldavex.android.repo.model.payments.ExtendedArbitrationDetail
import com.aldavex.android.repo.model.payments.Provider
import com.aldavex.android.repo.model.payments.TransportationQuote

/**
 * Class for containing saved payment info for an auction
 */
data class SavedPaymentInfo(
    val savedAuctionId: Int = -1,
    val savedDealerId: Int = -1,
    val totalPrice: Int = 0,
    val savedAuctionStatus: String = "",
    val transportChosen: TransportSelectionStatus = TransportSelectionStatus.NONE,
    val selectedArbitration: Int = -1,
    val selectedProvider: String = "",
    val arbitrationPlans: List<ExtendedArbitrationDetail> = emptyList(),
    val transportationQuote: TransportationQuote = TransportationQuote(),
    val paymentProviders: List<Provider> = emptyList(),
    val buyerFee: Int = 0,
    val buyerCredit: Int = 0,
    val salePrice: Int = 0,
    val requestError: String = ""
)
