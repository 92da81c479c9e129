/*
 * Offer operations: fetching one page of offers, filtered by dealer IDs and search text, and
 * accepting or declining a single offer by ID, all as Rx streams.
 */
package com.aldavex.android.mobile.myacv.offers

import com.aldavex.android.remote.model.myacv.Offers

import io.reactivex.Completable
import io.reactivex.Single

interface MyAcvOffersUseCase {
    fun getOffersList(from: Int, dealerIds: String?, queryString: String?):
            Single<List<Offers>>

    fun acceptOffer(offerId: Int): Completable
    fun declineOffer(offerId: Int, noLongerAvailable: Boolean, minAmount: Int): Completable
}
