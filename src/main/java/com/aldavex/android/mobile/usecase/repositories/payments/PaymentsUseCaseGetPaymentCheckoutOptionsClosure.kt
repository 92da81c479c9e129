/*
 * Turns a checkout response into payment state cached on the payments use case, as a function
 * RxJava can use to map a response to a Completable. When the envelope carries data, mapped values
 * are written to puc.savedPaymentsInfo and a completed Completable is returned. When it carries
 * none, nothing is written and an error Completable naming the auction and dealer is returned, so
 * downstream steps see completion only once the state exists.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

import com.aldavex.android.remote.model.checkout.CheckoutResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.CapitalDetails
import com.aldavex.android.repo.model.payments.TransportationQuote
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class PaymentsUseCaseGetPaymentCheckoutOptionsClosure(
    private val auctionDetails: AuctionDetails,
    private val puc: PaymentsUseCase,
    private val isSingleDealerHighBidder: Boolean
) : (
    ResponseEnvelope<CheckoutResponse>
) -> CompletableSource {
    override fun invoke(response: ResponseEnvelope<CheckoutResponse>): CompletableSource {
        // The elvis fires only when data is null: the let block ends in an assignment, so it
        // yields Unit, never null.
        response.data?.let {
            // Missing optional sections fall back to 0, empty lists or default-constructed models;
            // selectedArbitration is preset only for a single plan, e.g. one plan yields its id
            // while zero or two plans yield -1.
            puc.savedPaymentsInfo = SavedPaymentInfo(
                savedAuctionId = auctionDetails.auctionId.toInt(),
                savedDealerId = auctionDetails.dealerId,
                0,
                savedAuctionStatus = auctionDetails.auctionStatus,
                buyerCredit = it.postAuctionData?.buyerCredit ?: 0,
                buyerFees = it.postAuctionData?.fees ?: listOf(),
                arbitrationPlans = puc.mapArbitrationDetails(it.arbitrationPlans) ?: listOf(),
                transportationQuote = it.transportationQuote?.let { puc.mapTransportationQuote(it) }
                    ?: TransportationQuote(),
                paymentProviders = puc.mapResponseToProviderModel(it.paymentProviders) ?: listOf(),
                selectedArbitration = if (it.arbitrationPlans?.size == 1) it.arbitrationPlans!![0].id else -1,
                requestError = response.error?.toString() ?: "",
                capitalDetails = it.capitalDetails?.let { puc.mapCapitalDetails(it) } ?: CapitalDetails(),
                capitalFees = it.capitalDetails?.accountDetails?.taHoldFees?.feeAmount ?: 0,
                isSingleDealerHighBidder = isSingleDealerHighBidder
            )
        } ?: return Completable.error(PaymentsError("Payment information is null for auction id: ${auctionDetails.auctionId} and dealer: ${auctionDetails.dealerId}"))

        // Reached only after savedPaymentsInfo has been replaced.
        return Completable.complete()
    }
}
