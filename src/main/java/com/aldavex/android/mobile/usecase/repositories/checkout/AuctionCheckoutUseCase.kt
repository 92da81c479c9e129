/*
 * Loads checkout options for an auction and dealer and flattens them into one checkout details
 * object. The API envelope passes through a single map step that reads the transportation quote,
 * post-auction data and arbitration plans. That step calls the two helpers below for the
 * alternative address list and the longest arbitration period. Absent fields fall back to -1,
 * false, an empty string or an empty list, so callers never see nulls.
 */
package com.aldavex.android.mobile.usecase.repositories.checkout

import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.util.AddressUtils
import com.aldavex.android.mobile.usecase.providers.checkout.CheckoutUseCase
import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.model.checkout.ArbitrationPlan
import com.aldavex.android.remote.model.checkout.TransportationAlternatives
import com.aldavex.android.repo.model.checkout.AddressDetails
import com.aldavex.android.repo.model.checkout.AuctionDetailCheckoutDetails
import io.reactivex.Single

class AuctionCheckoutUseCase(private val api: CheckoutApi) : CheckoutUseCase {
    override fun getAuctionDetailCheckoutOptions(auctionId: Int, dealerId: Int, services: String): Single<AuctionDetailCheckoutDetails> {
        return api.getCheckoutOptionsWithParams(auctionId, dealerId, services)
            .map { checkoutEnvelope ->
                checkoutEnvelope.data?.let {
                    // This runs only when the envelope data is non-null. Otherwise the
                    // default-constructed details are emitted instead of an error. Prices and
                    // distance of -1 mark a missing quote.
                    AuctionDetailCheckoutDetails(
                        transportPrice = it.transportationQuote?.nonDiscountedAmount
                            ?: -1,
                        transportDiscountPrice = it.transportationQuote?.amount ?: -1,
                        transportProvider = it.transportationQuote?.provider?.name ?: "",
                        finalized = it.postAuctionData?.finalized ?: false,
                        maxArbPeriod = getMaxArbPeriod(it.arbitrationPlans),
                        arbitrationAvailable = it.arbitrationPlans?.isNotEmpty() ?: false,
                        distance = it.transportationQuote?.distance ?: -1,
                        isOverSized = it.transportationQuote?.vehicle?.isOverSized ?: false,
                        addressList = it.transportationQuote?.transportationAlternatives?.let { mapAddressList(it) }
                            ?: listOf(),
                        showMandatedTransport = it.transportationQuote?.showMandatedTransport ?: false
                    )
                } ?: AuctionDetailCheckoutDetails()
            }
    }

    /**
     * Builds one entry per transportation alternative. Each entry holds the formatted destination
     * address plus the discounted and original amounts, both passed through formatCurrency(0).
     */
    internal fun mapAddressList(transportationAlternatives: List<TransportationAlternatives>): List<AddressDetails> {
        return transportationAlternatives.mapNotNull {
            AddressDetails(
                address = AddressUtils.formatAddress(
                    it.destinationAddress.addressLineOne,
                    it.destinationAddress.postalCode,
                    it.destinationAddress.region,
                    it.destinationAddress.city,
                    true
                ),
                discountedPrice = it.amount.formatCurrency(0),
                originalPrice = it.nonDiscountedAmount.formatCurrency(0)
            )
        }
    }

    /**
     * Returns the largest days value among the plans. It returns -1 when the list is null or
     * empty, or when no plan has more than -1 days. For plans of 5, 30 and 7 days the result is
     * 30.
     */
    internal fun getMaxArbPeriod(arbs: List<ArbitrationPlan>?): Int {
        var maxArbPeriod = -1
        arbs?.forEach { plan ->
            if (plan.days > maxArbPeriod) {
                maxArbPeriod = plan.days
            }
        }
        return maxArbPeriod
    }
}
