/*
 * Declares the payment state and actions behind checkout: loading options for an auction fills the
 * quote, provider and arbitration members. The caller then sets a payment method, arbitration
 * plan, transport choice and sale price, and submitPayment sends it. Implementations keep this
 * state between calls, and resetPaymentState clears it.
 */
package com.aldavex.android.repo.repositories.payments

import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.ExtendedArbitrationDetail
import com.aldavex.android.repo.model.payments.Provider
import com.aldavex.android.repo.model.payments.TransportationQuote

import io.reactivex.Completable

interface PaymentInfoProvider {

    var dealerId: Int

    val auctionId: Int

    val auctionStatus: String

    val requestError: String

    val transportQuote: TransportationQuote?

    val paymentProviderList: List<Provider>

    val availableArbitrationList: List<ExtendedArbitrationDetail>

    val totalPrice: Int

    /**
     * Returns Completable, so the loaded options are read from this interface's properties rather
     * than emitted as a value.
     */
    fun getPaymentCheckoutOptions(auctionDetails: AuctionDetails): Completable

    val selectedPaymentProvider: Provider?

    fun setPaymentMethod(id: Int)

    val confirmationInfo: PaymentConfirmationInfo

    val selectedArbitrationPlan: ExtendedArbitrationDetail?

    fun setSelectedArbitrationPlan(planId: Int)

    fun hasMultipleArbitrations(): Boolean

    val isArbitrationAvailable: Boolean

    val isTransportationAvailable: Boolean

    val isTransportationChosen: Boolean

    fun setTransportChosen(isChosen: TransportSelectionStatus?)

    fun setSalePrice(salePrice: Int)

    fun submitPayment(isMultidealer: Boolean): Completable

    fun resetPaymentState()
}
