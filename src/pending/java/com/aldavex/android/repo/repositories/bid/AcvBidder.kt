/*
 * Places bids through the bid API and turns each raw response into a BidUpdate, both returning it
 * and publishing it to a shared stream. The body text is tried first as a success response, and
 * the failure checks run only when that parse fails. A parsed success still counts as failed when
 * another user holds the high bid. Call errors are published as an unknown-reason failure and then
 * still reach the caller.
 */
package com.aldavex.android.repo.repositories.bid

import com.aldavex.android.auth.session.SessionInfoProvider
import com.aldavex.android.remote.api.BidApi
import com.aldavex.android.remote.model.bid.BidFailRespose
import com.aldavex.android.remote.model.bid.BidResponse
import com.aldavex.android.remote.model.bid.PlaceBidBody
import com.aldavex.android.repo.model.bid.BidInfo
import com.aldavex.android.repo.providers.bid.BidUseCase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class AcvBidder(
        private val bidApi: BidApi,
        private val sessionInfoProvider: SessionInfoProvider
) : BidUseCase {
    /**
     * No replay: getBidUpdates subscribers only see results of bids placed after they subscribe.
     */
    private val bidUpdates = PublishSubject.create<BidUpdate>()
    private val successParser: JsonAdapter<BidResponse> = Moshi.Builder()
            .build()
            .adapter(BidResponse::class.java)
    private val failedParser: JsonAdapter<BidFailRespose> = Moshi.Builder()
            .build()
            .adapter(BidFailRespose::class.java)

    override fun getBidUpdates(): Observable<BidUpdate> {
        return bidUpdates
    }

    override fun placeBid(
            amount: Int,
            auctionId: Int,
            proxy: Boolean,
            currentHighBidderId: String?
    ): Single<BidUpdate> {
        // A non-numeric dealer id makes toInt throw here, synchronously, before any Single exists.
        return bidApi.placeBid(
                auctionId,
                PlaceBidBody(
                        amount,
                        sessionInfoProvider.getDealerId().toInt(),
                        proxy
                )
        )
                .flatMap {
                    // The body is read once and shared by both parsers; a null body throws and
                    // ends in doOnError.
                    val bidJson = it.body()?.string()!!
                    // A body that doesn't parse as a bid result is treated as a failed bid
                    getBidInfo(bidJson)?.let { bidInfo ->
                        mapSuccessCases(bidInfo, auctionId)
                    }
                            ?: mapFailedCases(bidJson, auctionId, currentHighBidderId)
                }
                .doOnSuccess(bidUpdates::onNext)
                .doOnError {
                    bidUpdates.onNext(
                            BidUpdate.Failed(auctionId, BidFailCause.UnknownReason, null, null)
                    )
                }
    }

    private fun mapSuccessCases(bidInfo: BidInfo, auctionId: Int): Single<BidUpdate> {
        // For example, highBidUserId 42 with session user 42 is Success, while with user 7 it is
        // OutbidByProxyBid; a missing high bid maps to -1.
        return if (bidInfo.highBidUserId == sessionInfoProvider.getUserId().toInt()) {
            Single.just(
                    BidUpdate.Success(auctionId, bidInfo)
            )
        } else {
            Single.just(
                    BidUpdate.Failed(auctionId, BidFailCause.OutbidByProxyBid, null, bidInfo)
            )
        }
    }

    private fun mapFailedCases(
            jsonResponse: String,
            auctionId: Int,
            highBidderId: String?
    ): Single<BidUpdate.Failed> {
        // The caller's high bidder id is compared as a string with the session user id.
        return if (isAlreadyHighBidder(highBidderId)) {
            Single.just(BidUpdate.Failed(auctionId, BidFailCause.AlreadyHighBidder, null, null))
        } else {
            Single.just(
                    BidUpdate.Failed(
                            auctionId,
                            BidFailCause.UnknownReason,
                            message = try {
                                // Any parse failure just leaves the message null.
                                failedParser.fromJson(jsonResponse)?.message
                            } catch (e: Exception) {
                                null
                            },
                            bidInfo = null
                    )
            )
        }
    }

    private fun getBidInfo(jsonResponse: String): BidInfo? {
        return try {
            // Exceptions are swallowed, so malformed or failure-shaped JSON reads as null.
            successParser.fromJson(jsonResponse)?.let(::mapBidResponseToBidInfo)
        } catch (e: Exception) {
            null
        }
    }

    private fun isAlreadyHighBidder(highBidderId: String?): Boolean {
        return highBidderId != null && sessionInfoProvider.getUserId() == highBidderId
    }

    /**
     * Missing high bid info defaults to amount 0 and ids -1; participant is true only for exactly
     * 1.
     */
    private fun mapBidResponseToBidInfo(bidResponse: BidResponse): BidInfo {
        return with(bidResponse) {
            BidInfo(
                    auction.bidCount,
                    auction.highBidInfo?.amount ?: 0,
                    auction.highBidInfo?.userId ?: -1,
                    auction.highBidInfo?.dealerId ?: -1,
                    auction.endTime,
                    auction.participant == 1
            )
        }
    }

}
