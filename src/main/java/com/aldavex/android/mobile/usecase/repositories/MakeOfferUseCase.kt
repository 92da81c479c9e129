/*
 * Wraps the mobile gateway offer calls for an auction and maps each reply to a plain result: an
 * Int amount for the pending offer, or a MakeOffer built from the reply to a submitted offer.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.remote.api.MobileGatewayApi
import com.aldavex.android.remote.model.makeoffer.MakeOfferRequest
import com.aldavex.android.repo.model.MakeOffer

import io.reactivex.Single

class MakeOfferUseCase(private val mobileGatewayApi: MobileGatewayApi) : MakeOfferProvider {

    companion object {
        const val SEALED_BID_STATE = 4
        const val ACCEPTED_OFFER_STATE = 0
    }

    override fun getPendingOffer(auctionId: Int): Single<Int> {
        return mobileGatewayApi.getPendingOffers(auctionId).map { response ->
            response.data?.items?.find {
                // Only the first item whose offerState is 0 counts; with no data, no match or no
                // amount, the result is -1.
                it.offerState == ACCEPTED_OFFER_STATE
            }?.amount?.toInt() ?: -1
        }
    }

    override fun makeOffer(auctionId: Int, amount: Int, dealerId: String): Single<MakeOffer> {
        val request = MakeOfferRequest(
            amount = amount,
            dealerId = dealerId.toInt()
        )
        return mobileGatewayApi.makeOffer(auctionId, request).map { response ->
            MakeOffer(response.data?.offerState!!, response.data?.amount!!.toInt(), response.data?.rejectionReason)
        }
    }
}
