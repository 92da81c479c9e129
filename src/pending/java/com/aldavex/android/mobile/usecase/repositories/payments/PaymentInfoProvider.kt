/*
 * Declares a payment checkout's state and actions: transportation, arbitration plans, payment
 * providers, buyer fees and capital fees are read and chosen through paired getters and setters.
 * Loading checkout options, requesting buyer fees and submitting payment return Rx types, so the
 * network work runs only when a caller subscribes.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

import com.aldavex.android.mobile.fragments.payments.PricingItem
import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.CapitalDetails
import com.aldavex.android.repo.model.payments.ExtendedArbitrationDetail
import com.aldavex.android.repo.model.payments.Provider
import com.aldavex.android.repo.model.payments.TransportationQuote
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PaymentInfoProvider {
    /**
     * Declared var, so callers may both read and replace the dealer id.
     */
    var dealerId: Int
    fun isTransportationAvailable(): Boolean
    fun isArbitrationAvailable(): Boolean
    fun hasMultipleArbitrations(): Boolean
    fun isTransportationChosen(): Boolean
    fun setTransportChosen(isChosen: TransportSelectionStatus)
    /**
     * Extends setTransportChosen with the chosen delivery address id and the final transport
     * amount as an Int.
     */
    fun setChosenTransportDelivery(isChosen: TransportSelectionStatus, selectedDeliveryAddressId: Int, finalTransportAmount: Int)
    /**
     * Nullable, so callers must handle the case where no provider has been selected.
     */
    fun getSelectedPaymentProvider(): Provider?
    fun getTransportQuote(): TransportationQuote
    fun getPaymentProviderList(): List<Provider>
    fun getSelectedArbitrationPlan(): ExtendedArbitrationDetail
    fun getAvailableArbitrationList(): List<ExtendedArbitrationDetail>
    fun getConfirmationInfo(): PaymentConfirmationInfo
    fun getBuyerFeeItems(): List<PricingItem>
    fun getCapitalDetails(): CapitalDetails
    fun getAuctionId(): Int
    fun getAuctionStatus(): String
    fun isSingleDealerHighBidder(): Boolean
    fun setPricingItems(pricingItems: List<PricingItem>)
    fun addCapitalFees(add: Boolean)
    fun addCapitalFeesValue(add: Boolean, value: String)
    /**
     * Takes a nullable rate, so implementations must still return a Float when the rate is null.
     */
    fun calculateDailyInterest(interestRate: Float?): Float
    fun setSalePrice(salePrice: Int)
    fun setSelectedArbitrationPlan(planId: Int)
    fun setIsSingleDealerHighBidder(isSingleDealerHighBidder: Boolean)
    fun setPaymentMethod(id: Int)
    /**
     * Overload of the id-based setter that selects the payment method by its API name.
     */
    fun setPaymentMethod(apiName: String)
    fun requestBuyerFeeOptions(paymentMethod: String): Single<List<PricingItem>>
    fun getPaymentCheckoutOptions(auctionDetails: AuctionDetails, isSingleDealerHighBidder: Boolean): Completable
    fun submitPayment(isMultidealer: Boolean): Completable
    fun getRequestError(): String
    fun getTotalPrice(): Int
    /**
     * Emits nullable Booleans, so subscribers must handle a null value as well as true and false.
     */
    fun observeFinalizationWorkflowCompleted(): Observable<Boolean?>
    fun updateRequestIncreaseButtonIndicator()
    fun resetPaymentState()
}
