package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.repo.model.MakeOffer
import io.reactivex.Single

/**
 * Provides data for the make offer use case
 */
interface MakeOfferProvider {
    /**
     * Returns a Single that emits the pending offer for the given auction
     *
     * @param auctionId the auction id
     */
    fun getPendingOffer(auctionId: Int): Single<Int>
    /**
     * Returns a Single that emits the result of making an offer
     *
     * @param auctionId the auction id
     * @param amount the offered amount
     * @param dealerId the dealer id
     */
    fun makeOffer(auctionId: Int, amount: Int, dealerId: String): Single<MakeOffer>
}
