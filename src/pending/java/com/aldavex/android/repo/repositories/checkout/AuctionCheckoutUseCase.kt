/*
 * Fetches checkout options for an auction and dealer from CheckoutApi and flattens them into one
 * AuctionDetailCheckoutDetails. Missing transport fields fall back to -1, or to an empty carrier
 * name. getMaxArbPeriod reduces the arbitration plans to their longest period.
 */
package com.aldavex.android.repo.repositories.checkout

import com.aldavex.android.remote.api.CheckoutApi
import com.aldavex.android.remote.model.checkout.ArbitrationPlan
import com.aldavex.android.repo.model.checkout.AuctionDetailCheckoutDetails
import com.aldavex.android.repo.providers.checkout.CheckoutUseCase

import io.reactivex.Single

class AuctionCheckoutUseCase(
    private val api: CheckoutApi
) : CheckoutUseCase {

    /**
     * A response with null data maps to a default AuctionDetailCheckoutDetails instead of failing
     * the Single; only data and the transportation quote are null-checked.
     */
    override fun getAuctionDetailCheckoutOptions(
        auctionId: Int,
        dealerId: Int
    ): Single<AuctionDetailCheckoutDetails> =
        api.getCheckoutOptions(auctionId, dealerId)
            .map { results ->
                results.data?.let { data ->
                    AuctionDetailCheckoutDetails(
                        nonDiscountedAmount = data.transportationQuote?.nonDiscountedAmount ?: -1,
                        amount = data.transportationQuote?.amount ?: -1,
                        carrierName = data.transportationQuote?.provider?.name ?: "",
                        finalized = data.postAuctionData.finalized,
                        maxArbPeriod = getMaxArbPeriod(data.arbitrationPlans),
                        hasArbitrationPlans = data.arbitrationPlans.isNotEmpty(),
                        distance = data.transportationQuote?.distance ?: -1
                    )
                } ?: AuctionDetailCheckoutDetails()
            }

    // Longest arbitration period in days, or -1 when there are no plans
    internal fun getMaxArbPeriod(arbs: List<ArbitrationPlan>): Int {
        // Starting at -1, an empty list returns -1, as does a list whose days are all -1 or less.
        // For days 10, 30 and 7 the result is 30.
        var max = -1
        arbs.forEach {
            if (it.days > max) { max = it.days }
        }
        return max
    }
}
