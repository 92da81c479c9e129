/*
 * Drives a list screen of offers: it loads a page of offers by turning saved search terms into a
 * query for the offers use case, and runs a one-second ticker that recalculates each offer's
 * remaining time against the server clock and posts the list. UI events become analytics calls;
 * accept and decline also call the server and reload from the first page when they finish. The
 * ticker and the loader share two pieces of state: serverAuctions, which the ticker reads, and
 * showListLoading, which the loader sets. The ticker uses that flag to decide the loading and
 * empty flags of the list state.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.viewModel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.core.util.TimeTextUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.myacv.offers.MyAcvOffersUseCase
import com.aldavex.android.mobile.myacv.offers.OfferStatus
import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStore
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.mobile.viewmodels.AuctionListBaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MyACVOffersListViewModel(
    private val searchProvider: SearchProvider,
    private val threadProvider: ThreadProvider,
    private val serverOffsetProvider: ServerOffsetProvider,
    private val platformResources: PlatformResources,
    private val myAcvOffersUseCase: MyAcvOffersUseCase,
    private val errorReportingProvider: ErrorReportingProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val session: SessionInfoProvider,
    internal val featureFlagProvider: FeatureFlagProvider,
    private val offersDataStore: OffersNegotiationsDataStore,
) : AuctionListBaseViewModel<MyACVOffersListItem>() {
    companion object {
        /**
         * Reason codes for the decline-confirm analytics event: noLongerAvailable true gives
         * "not_available", false gives "offer_too_low".
         */
        enum class RejectionReason(val reason: String) { NOT_AVAILABLE("not_available"), OFFER_TOO_LOW("offer_too_low") }
    }

    /**
     * Set true when a load starts and false when it succeeds or fails. The ticker copies it into
     * the list state, so an empty list is reported as empty only while no load is running.
     */
    private var showListLoading: Boolean = false
    /**
     * The ticker changes these items in place through updateTime, so each tick posts the same item
     * objects with fresh time fields.
     */
    internal val serverAuctions = mutableListOf<MyACVOffersListItem>()

    init {
        // Runs once per view model. The analytics event fires before any offers are loaded, and
        // the ticker starts even while serverAuctions is still empty.
        sendOffersPageViewedAnalyticsEvent()
        updateOfferExpiryTime()
    }

    private fun sendOffersPageViewedAnalyticsEvent() {
        analytics.trackEvent(AnalyticsEvent.OffersPageViewed(session.userId, session.dealerId))
    }

    override fun requestAuctions(refresh: Boolean) {
        // A refresh restarts paging at 0 and disposes the previous list subscription, so a slower
        // earlier response cannot arrive after the fresh one.
        if (refresh) {
            page = 0
            listDisposable?.dispose()
        }
        showListLoading = true
        // Both disposables are kept: compositeDisposable clears everything with the view model,
        // while listDisposable lets the next refresh cancel only this load.
        compositeDisposable += searchProvider.getSearchTerms(
            SearchProvider.formatToListName(
                auctionList, auctionType
            )
        ).toObservable().flatMap {
            // page and dealer id are read when the search terms emit, not when requestAuctions is
            // called.
            myAcvOffersUseCase.getOffersList(
                page, dealer?.id, it.query
            ).toObservable()
        }.map(MyACVOffersListViewModelRequestAuctionsClosure2(refresh, this)).applyIOtoUISchedulers(threadProvider).subscribe({
            showListLoading = false
        }, {
            showListLoading = false
            // Errors without a message clear the loading flag but post nothing to the user.
            it.message?.let { message ->
                postErrorMessage(
                    message
                )
            }
        }).also { listDisposable = it }
    }

    private fun updateOfferExpiryTime() {
        // First tick comes after one second, then one every second. The list is therefore not
        // posted right away after a load.
        compositeDisposable += Observable.interval(1, 1, TimeUnit.SECONDS).map {
            // Builds a new list that holds the same item objects, each updated by updateTime.
            serverAuctions.map { auction ->
                auction.apply {
                    updateTime(this)
                }
            }
        }.subscribeOn(threadProvider.io).observeOn(threadProvider.ui).subscribeBy(onError = {
            Timber.e(it)
            updateOfferExpiryTime()
        }, onNext = {
            _auctions.postValue(it)
            _listState.value?.let { state ->
                _listState.value =
                    state.copy(
                        showListLoading,
                        !showListLoading && it.isEmpty()
                    )
            }
        })
    }

    private fun updateTime(offer: MyACVOffersListItem): MyACVOffersListItem {
        // Remaining time uses the local clock corrected by the server offset. For example, expiry
        // 1,000,000 ms, now 900,000 ms and offset 20,000 ms give 120,000 ms left.
        val timeLeft =
            offer.expireTimestamp - System.currentTimeMillis() + serverOffsetProvider.getOffsetInMilliseconds()
        if (timeLeft > 0) {
            offer.timeRemaining = TimeTextUtils.formatTime(timeLeft, false)
            // Warning is shown when less than 12 hours (43,200 s) are left. In the example above,
            // 120 s is under that limit, so the warning is on. toSeconds truncates, so 43,199,999
            // ms counts as 43,199 s.
            offer.displayTimeRemainingAsWarning =
                TimeUnit.MILLISECONDS.toSeconds(timeLeft) < TimeUnit.HOURS.toSeconds(12)
        } else {
            // Zero or negative time left shows the ended text and always keeps the warning on.
            offer.timeRemaining = platformResources.getString(R.string.ended)
            offer.displayTimeRemainingAsWarning = true
        }
        return offer
    }

    fun handleUIEvent(event: MyAcvOffersUIEvent) {
        // The four click events and the cancel events only send analytics. AcceptOffer and
        // DeclineOffer send analytics and also call the server. ActionButtonClicked only stores
        // details and navigates.
        when (event) {
            is MyAcvOffersUIEvent.OfferAcceptClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.OfferAcceptClicked(
                        session.userId,
                        session.dealerId,
                        event.item.auctionId,
                        event.item.offerId,
                        event.item.expireDateTime,
                        event.item.bestOffer,
                        event.item.buyerDealerId,
                        event.item.reservePrice,
                    )
                )
            }
            is MyAcvOffersUIEvent.OfferAcceptCancelClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.OfferAcceptCancelClicked(
                        session.userId,
                        session.dealerId,
                        event.item.auctionId,
                        event.item.offerId,
                        event.item.expireDateTime,
                        event.item.bestOffer,
                        event.item.buyerDealerId,
                        event.item.reservePrice,
                    )
                )
            }
            is MyAcvOffersUIEvent.OfferDeclineClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.OfferDeclineClicked(
                        session.userId,
                        session.dealerId,
                        event.item.auctionId,
                        event.item.offerId,
                        event.item.expireDateTime,
                        event.item.bestOffer,
                        event.item.buyerDealerId,
                        event.item.reservePrice,
                    )
                )
            }
            is MyAcvOffersUIEvent.OfferDeclineCancelClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.OfferDeclineCancelClicked(
                        session.userId,
                        session.dealerId,
                        event.item.auctionId,
                        event.item.offerId,
                        event.item.expireDateTime,
                        event.item.bestOffer,
                        event.item.buyerDealerId,
                        event.item.reservePrice,
                    )
                )
            }
            is MyAcvOffersUIEvent.AcceptOffer -> {
                analytics.trackEvent(
                    AnalyticsEvent.OfferAcceptConfirmClicked(
                        session.userId,
                        session.dealerId,
                        event.item.auctionId,
                        event.item.offerId,
                        event.item.expireDateTime,
                        event.item.bestOffer,
                        event.item.buyerDealerId,
                        event.item.reservePrice,
                    )
                )
                // Analytics is sent before the request, so the confirm event is logged even if
                // accepting fails.
                acceptOffer(event.item.offerId)
            }
            is MyAcvOffersUIEvent.DeclineOffer -> {
                analytics.trackEvent(
                    AnalyticsEvent.OfferDeclineConfirmClicked(
                        session.userId,
                        session.dealerId,
                        event.item.auctionId,
                        event.item.offerId,
                        event.item.expireDateTime,
                        event.item.bestOffer,
                        event.item.buyerDealerId,
                        event.item.reservePrice,
                        if (event.noLongerAvailable) RejectionReason.NOT_AVAILABLE.reason else RejectionReason.OFFER_TOO_LOW.reason,
                        event.minAmount
                    )
                )
                // The same noLongerAvailable flag picks the analytics reason and goes to the
                // server call, so both always agree.
                declineOffer(
                    event.item.offerId,
                    event.noLongerAvailable,
                    event.minAmount
                )
            }
            is MyAcvOffersUIEvent.ActionButtonClicked -> {
                // The offer details are stored before the navigation event is posted.
                offersDataStore.offerDetails =
                    OfferStatus(
                        event.action,
                        event.item.vehicleName,
                        event.item.bestOffer
                    )
                _viewEvent.value = MyAcvOffersViewEvent.OpenNegotiationsAndOffersActivity
            }
        }
    }

    private fun acceptOffer(offerId: Int) {
        // A failure is only reported and the list stays as it is. A success reloads the list from
        // page 0.
        compositeDisposable += myAcvOffersUseCase.acceptOffer(offerId)
            .applyIOtoUISchedulers(threadProvider).subscribeBy(onError = {
                errorReportingProvider.reportError(it)
            }, onComplete = {
                requestAuctions(true)
            })

    }

    private fun declineOffer(offerId: Int, noLongerAvailable: Boolean, minAmount: Int) {
        // Same flow as acceptOffer: errors are reported, and completion triggers a full refresh.
        compositeDisposable += myAcvOffersUseCase.declineOffer(
            offerId,
            noLongerAvailable,
            minAmount
        ).applyIOtoUISchedulers(threadProvider).subscribeBy(onError = {
            errorReportingProvider.reportError(it)
        }, onComplete = {
            requestAuctions(true)
        })
    }

    internal fun formatOfferCreatedDateTime(offerCreatedDateTimeStamp: Long): String {
        // Input is in seconds. It is converted to milliseconds and shifted by the server offset.
        // For example, 60 s with an offset of 500 ms gives 60,500 ms.
        val offerCreatedTimeStamp = offerCreatedDateTimeStamp.run {
            TimeUnit.SECONDS.toMillis(this) + serverOffsetProvider.getOffsetInMilliseconds()
        }
        val simpleDateFormatter = platformResources.getBestSimpleDateFormatter(
            "MMMM d h:mma"
        ).apply {
            // The changed symbols are assigned back so the formatter uses lowercase "am" and "pm"
            // for the marker in the "MMMM d h:mma" pattern.
            this.dateFormatSymbols = dateFormatSymbols.apply {
                amPmStrings = arrayOf("am", "pm")
            }
        }
        return simpleDateFormatter.format(offerCreatedTimeStamp)
    }
}
