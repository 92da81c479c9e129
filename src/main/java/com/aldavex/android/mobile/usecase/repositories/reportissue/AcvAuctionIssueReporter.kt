/*
 * Sends auction issue reports through AuctionApi and reads an auction's actions from
 * MobileGatewayApi, as the ReportIssueUseCase implementation. reportIssue runs its request on the
 * io scheduler and records an analytics event when the request succeeds or fails with a network
 * error. getAuctionActions and getAuctionIssues call the same gateway endpoint: the first wraps
 * the whole response as JSON, and the second counts its entries. The cache methods share one
 * in-memory AuctionDetails field that is not synchronized.
 */
package com.aldavex.android.mobile.usecase.repositories.reportissue

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.api.MobileGatewayApi
import com.aldavex.android.remote.exception.NetworkError
import com.aldavex.android.remote.model.CreateIssueRequest
import com.aldavex.android.remote.rxextensions.mapNetworkErrors
import com.aldavex.android.repo.model.reportissue.AuctionDetails
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

class AcvAuctionIssueReporter(private val auctionApi: AuctionApi, private val mobileGatewayApi: MobileGatewayApi, private val threadProviders: ThreadProvider, private val analytics: SendAnalyticsEventsUseCase): ReportIssueUseCase {
    private var auctionDetails: AuctionDetails? = null

    override fun reportIssue(auctionId: String, dealerId: String, type: String, value: String): Completable =
            auctionApi.reportAuctionIssue(auctionId, CreateIssueRequest(type, value, dealerId))
                    .subscribeOn(threadProviders.io)
                    .doOnComplete {
                        // This runs only when the request completes, and it runs before
                        // mapNetworkErrors, so a failed request never records this event.
                        analytics.trackEvent(AnalyticsEvent.AuctionIssueSubmitted(auctionId, type))
                    }
                    .mapNetworkErrors()
                    .doOnError { e ->
                        if (e is NetworkError) {
                            // Only errors that mapNetworkErrors turned into NetworkError are
                            // tracked. Other errors still reach the subscriber but record no
                            // event. A null message is sent as an empty string.
                            analytics.trackEvent(AnalyticsEvent.FailToSubmitAuctionIssue(auctionId, dealerId, type, e.message.orEmpty()))
                        }
                    }

    /**
     * No subscribeOn is applied here, so the request runs on whatever scheduler the caller
     * subscribes on.
     */
    override fun getAuctionActions(auctionId: String, dealerId: String): Single<AuctionDetails> =
            mobileGatewayApi.getAuctionActions(auctionId, dealerId).map {
                AuctionDetails().apply {
                    this.auctionId = auctionId
                    this.dealerId = dealerId
                    // The whole gateway response is serialized to JSON into extraDetails, with a
                    // new Gson instance on each call.
                    this.extraDetails = Gson().toJson(it)
                }
            }

    override fun getAuctionIssues(auctionId: String, dealerId: String): Single<Int> =
            mobileGatewayApi.getAuctionActions(auctionId, dealerId).map {
                // A missing data list counts as 0 instead of an error. For example, a response
                // with three data entries gives 3.
                it.data?.size ?: 0
            }

    override fun cacheAuctionDetails(details: AuctionDetails?) {
        // This holds one slot, so each call replaces the previous details, and passing null clears
        // it.
        auctionDetails = details
    }

    override fun getCachedAuctionDetails(): AuctionDetails? {
        return auctionDetails
    }
}
