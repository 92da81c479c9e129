/*
 * Declares the operations for auction details: the auction as raw text, dealer settings, view
 * counts, negotiation history, a private marketplace purchase and reserve removal. Each returns an
 * Rx Single, or a Completable for removeReserve, so results and failures arrive through the
 * stream.
 */
package com.aldavex.android.mobile.auction

import com.aldavex.android.remote.model.auctiondetail.NegotiationBid
import com.aldavex.android.remote.model.empty.EmptyResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

interface AuctionDetailUseCase {
    fun getAuction(auctionId: Int): Single<String>
    fun getSettings(dealerId: Int): Single<SettingsItem>
    fun getViewCount(auctionId: Int): Single<Int>
    fun updateViewCount(auctionId: Int): Single<Int>
    fun getNegotiationHistory(auctionId: Int): Single<List<NegotiationBid>>
    fun purchasePMAuction(
        auctionId: Int,
        floorPrice: Int,
        buyerUserId: String,
        buyerDealerId: String
    ): Single<Response<EmptyResponse>>

    fun removeReserve(auctionId: Int): Completable
}
