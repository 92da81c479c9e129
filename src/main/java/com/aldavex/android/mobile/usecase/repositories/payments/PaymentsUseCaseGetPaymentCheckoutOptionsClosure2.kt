/*
 * Maps a checkout response envelope onto the payments use case's saved state, packaged as a
 * function object returning a CompletableSource for use inside an RxJava chain. Present data is
 * converted through the use case's mappers into a SavedPaymentInfo that replaces
 * puc.savedPaymentsInfo, then completion is signalled. Absent data leaves the previous state in
 * place and yields a PaymentsError instead.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

import com.aldavex.android.remote.model.checkout.CheckoutResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.CapitalDetails
import com.aldavex.android.repo.model.payments.TransportationQuote
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class PaymentsUseCaseGetPaymentCheckoutOptionsClosure2(
    private val auctionDetails: AuctionDetails,
    private val puc: PaymentsUseCase,
    private val isSingleDealerHighBidder: Boolean
) : (
    ResponseEnvelope<CheckoutResponse>
) -> CompletableSource {
    override fun invoke(response: ResponseEnvelope<CheckoutResponse>): CompletableSource {
        // Because the lambda's last statement is an assignment, let returns Unit, so the error
        // branch below runs only for null data.
        response.data?.let {
            // selectedArbitration picks a plan automatically only when exactly one exists (a list
            // of three gives -1); capitalFees reads the hold fee nested under capitalDetails and
            // is 0 if any level is null.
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

        // Completion here means the new state is already stored.
        return Completable.complete()
    }
}
