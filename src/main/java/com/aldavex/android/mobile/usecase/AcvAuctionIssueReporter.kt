/*
 * Sends a user's issue report for an auction to the server and records analytics for the outcome.
 * Once subscribed, the request runs on the I/O scheduler. Success logs a submitted event, while
 * errors are first mapped to network error types and only those that end up as NetworkError log a
 * failure event carrying the error message.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.exception.NetworkError
import com.aldavex.android.remote.model.CreateIssueRequest
import com.aldavex.android.remote.rxextensions.mapNetworkErrors

import io.reactivex.Completable

class AcvAuctionIssueReporter(
    private val auctionApi: AuctionApi,
    private val threadProviders: ThreadProvider,
    private val analytics: SendAnalyticsEventsUseCase
) : ReportIssueUseCase {
    override fun reportIssue(auctionId: String, dealerId: String, type: String, value: String): Completable {
        val request = CreateIssueRequest(
            type,
            value,
            dealerId
        )

        val publisher = auctionApi.reportAuctionIssue(auctionId, request)
            .subscribeOn(threadProviders.io)
            .doOnComplete { analytics.trackEvent(AnalyticsEvent.AuctionIssueSubmitted(auctionId, type)) }
            .mapNetworkErrors()
            .doOnError {
                // This check sits after mapNetworkErrors, so it sees the mapped error. Errors of
                // any other type pass through with no failure event.
                if (it is NetworkError) {
                    analytics.trackEvent(AnalyticsEvent.FailToSubmitAuctionIssue(
                        auctionId,
                        dealerId,
                        type,
                        it.message.orEmpty()
                    ))
                }
            }

        return publisher
    }
}
