/*
 * Places a bid through the remote API and turns the raw response body into a Success or Failed
 * result. Each result goes to the caller and is also pushed onto a shared update stream. The body
 * is first parsed as a bid response, and the winner is decided by comparing its high bidder with
 * the session user. If that parse fails, the failure is classified using the caller's known high
 * bidder or a message parsed from the failure body.
 */
package com.aldavex.android.mobile.auction.bid

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.remote.api.BidApi
import com.aldavex.android.remote.model.bid.BidFailRespose
import com.aldavex.android.remote.model.bid.BidResponse
import com.aldavex.android.remote.model.bid.PlaceBidBody
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class AcvBidder(
    private val bidApi: BidApi,
    private val sessionInfoProvider: SessionInfoProvider
) : BidUseCase {

    /**
     * A PublishSubject does not replay: subscribers see only updates emitted after they subscribe.
     */
    private val bidUpdatesSubject = PublishSubject.create<BidUseCase.BidUpdate>()
    override val bidUpdates: Observable<BidUseCase.BidUpdate>
        get() = bidUpdatesSubject

    private val successParser = Moshi.Builder().build().adapter(BidResponse::class.java)
    private val failedParser = Moshi.Builder().build().adapter(BidFailRespose::class.java)

    override fun placeBid(
        amount: Int,
        auctionId: Int,
        proxy: Boolean,
        currentHighBidderId: String?
    ): Single<BidUseCase.BidUpdate> {
        return bidApi.placeBid(
            auctionId,
            PlaceBidBody(amount, getDealerId(), proxy)
        )
            .flatMap {
                // A null body throws here, and flatMap turns that into an error on the Single, so
                // it reaches the doOnError path.
                val jsonResponse = it.body()!!.string()
                // A body that does not parse as a bid response is treated as a failed bid
                getBidInfo(jsonResponse)?.let { mapSuccessCases(it, auctionId) }
                    ?: mapFailedCases(jsonResponse, auctionId, currentHighBidderId)
            }
            .doOnSuccess { bidUpdatesSubject.onNext(it) }
            .doOnError {
                // The stream gets an UnknownReason failure, but the returned Single still ends
                // with the original error.
                bidUpdatesSubject.onNext(
                    BidUseCase.BidUpdate.Failed(
                        auctionId,
                        BidUseCase.BidFailCause.UnknownReason,
                        null,
                        null
                    )
                )
            }
    }

    /**
     * The dealer id is sent as null when the session has several dealerships.
     */
    private fun getDealerId(): Int? = if (sessionInfoProvider.hasMultipleDealerships())
        null else sessionInfoProvider.getDealerId().toInt()

    private fun mapSuccessCases(bidInfo: BidInfo, auctionId: Int) =
        if (bidInfo.highBidUserId == sessionInfoProvider.getUserId().toInt())
            Single.just(BidUseCase.BidUpdate.Success(auctionId, bidInfo))
        else Single.just(
            BidUseCase.BidUpdate.Failed(
                auctionId,
                BidUseCase.BidFailCause.OutbidByProxyBid,
                null,
                bidInfo
            )
        )

    private fun mapFailedCases(
        jsonResponse: String,
        auctionId: Int,
        highBidderId: String?
    ): Single<BidUseCase.BidUpdate.Failed> =
        if (isAlreadyHighBidder(highBidderId))
            /**
             * The caller's last known high bidder is already the session user, so the rejection is
             * attributed to that.
             */
            Single.just(
                BidUseCase.BidUpdate.Failed(
                    auctionId,
                    BidUseCase.BidFailCause.AlreadyHighBidder,
                    null,
                    null
                )
            )
        else {
            Single.just(
                BidUseCase.BidUpdate.Failed(
                    auctionId,
                    BidUseCase.BidFailCause.UnknownReason,
                    try {
                        // A parse exception or a null result leaves the message null, so the
                        // failure is still reported.
                        failedParser.fromJson(jsonResponse)?.message
                    } catch (e: Exception) {
                        null
                    },
                    null
                )
            )
        }

    private fun getBidInfo(jsonResponse: String): BidInfo? {
        return try {
            // An exception, such as a body with a different shape, gives null, so placeBid falls
            // back to failure mapping.
            successParser.fromJson(jsonResponse)?.let { mapBidResponseToBidInfo(it) }
        } catch (e: Exception) {
            null
        }
    }

    private fun isAlreadyHighBidder(highBidderId: String?): Boolean {
        // The ids are compared as strings, and a null id never matches.
        return (highBidderId != null) && (sessionInfoProvider.getUserId() == highBidderId)
    }

    /**
     * Missing high bid info maps to an amount of 0 and ids of -1. participant is true only when
     * the field equals 1.
     */
    private fun mapBidResponseToBidInfo(bidResponse: BidResponse) = BidInfo(
        bidCount = bidResponse.auction.bidCount,
        bidAmount = bidResponse.auction.highBidInfo?.amount ?: 0,
        highBidUserId = bidResponse.auction.highBidInfo?.userId ?: -1,
        highBidDealerId = bidResponse.auction.highBidInfo?.dealerId ?: -1,
        endTime = bidResponse.auction.endTime,
        participant = bidResponse.auction.participant == 1
    )
}
