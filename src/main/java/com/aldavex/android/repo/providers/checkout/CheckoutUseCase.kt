/*
 * Loads checkout options for a given auction ID and dealer ID as one Single.
 */
package com.aldavex.android.repo.providers.checkout

import com.aldavex.android.repo.model.checkout.AuctionDetailCheckoutDetails
import io.reactivex.Single

interface CheckoutUseCase {
    fun getAuctionDetailCheckoutOptions(
            auctionId: Int,
            dealerId: Int
    ): Single<AuctionDetailCheckoutDetails>
}
