/*
 * Runs a negotiation screen: handleUIEvent routes each UI event to a handler that calls
 * NegotiationManager, then writes the result into one view state or emits a one-off view event.
 * Setup stores the auction id, dealer id and title, then fetches the auction, and a successful
 * fetch chains a negotiation history load. While the screen is resumed, a 15-second poll and a
 * live-update listener run in their own disposable, which pause clears and resume rebuilds.
 * Countering and accepting take two calls: the first, unconfirmed, asks the view to confirm, and
 * the confirmed repeat does the request.
 */
package com.aldavex.android.mobile.negotiation.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.negotiation.NegotiationManager
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewEvent.AcceptOfferConfirmation
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewEvent.CounterOfferConfirmation
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewEvent.CounterOfferInvalidDialog
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewEvent.CounterOfferSubmitted
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewEvent.SetResultAndFinish
import com.aldavex.android.mobile.negotiation.viewmodel.NegotiationViewEvent.ShowAcceptCallFailed
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.LiveAuctionUpdate
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

class NegotiationViewModel(private val threadProvider: ThreadProvider,
                           private val errorReporter: ErrorReportingProvider,
                           private val negotiationManager: NegotiationManager,
                           private val liveAuctionUpdates: AuctionLiveUpdatesUseCase
) : SingleViewStateBaseViewModel<NegotiationViewState, NegotiationUIEvent>() {

    /**
     * Holds only the resume-scoped subscriptions, the poll and the live listener, so pausing stops
     * them. One-shot requests live in the base compositeDisposable and keep running across pauses.
     * It is a var because onResume swaps in a new container.
     */
    private var onResumeCompositeDisposable = CompositeDisposable()

    init {
        // Setting the initial state here lets every later `_viewState.value!!` in this class read
        // a non-null value.
        _viewState.value = NegotiationViewState.initial()
    }

    override fun handleUIEvent(event: NegotiationUIEvent) {
        when (event) {
            is NegotiationUIEvent.OnViewSetup -> onViewSetup(event)
            is NegotiationUIEvent.OnResume -> onResume()
            is NegotiationUIEvent.OnPause -> onPause()
            is NegotiationUIEvent.CounterTextChanged -> validateCounterOffer(event.amount)
            is NegotiationUIEvent.SubmitCounter -> submitCounter(event.amount, event.isConfirmed)
            is NegotiationUIEvent.AcceptOffer -> acceptOffer(event.amount, event.isConfirmed)
            is NegotiationUIEvent.EndDeal -> endDeal()
        }
    }

    override fun onCleared() {
        onResumeCompositeDisposable.dispose()
        super.onCleared()
    }

    private fun onViewSetup(uiEvent: NegotiationUIEvent.OnViewSetup) {
        // The auction id is stored with toInt, and the same Int is passed to the first fetch,
        // which loads the title and the seller flag.
        _viewState.value = _viewState.value!!.copy(auctionId = uiEvent.auctionId.toInt(), dealerId = uiEvent.dealerId, title = uiEvent.title)
        fetchAuction(uiEvent.auctionId.toInt(), uiEvent.dealerId)
    }

    private fun onResume() {
        // Until onCleared disposes the container it is never disposed, so each resume clears the
        // old subscriptions and starts a fresh container. A second OnResume without a pause
        // therefore does not leave a duplicate poll or listener.
        if (!onResumeCompositeDisposable.isDisposed) {
            onPause()
            onResumeCompositeDisposable = CompositeDisposable()
        }
        fetchAuctionOnInterval()
        listenForLiveUpdates()
    }

    private fun onPause() {
        onResumeCompositeDisposable.clear()
    }

    private fun fetchAuctionOnInterval() {
        // The interval's initial delay equals its period, so the first poll comes 15 s after
        // resume. Until then the screen relies on the fetch done in onViewSetup.
        onResumeCompositeDisposable += Observable.interval(
            POLL_TIME_SECS,
            POLL_TIME_SECS,
            TimeUnit.SECONDS
        )
            .map {
                // The ids are read from the current state on each tick, so the poll always uses
                // what onViewSetup last stored.
                val state = _viewState.value!!
                state.auctionId to state.dealerId
            }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onNext = { (auctionId, dealerId) ->
                    Timber.tag(TAG).d("Fetching auctionId $auctionId, for negotiation history as dealerId $dealerId")
                    fetchAuction(auctionId, dealerId) }, // Also triggers Neg History
                onError = {
                    errorReporter.reportError(it)
                    onResume()
                }
            )
    }

    private fun listenForLiveUpdates() {
        onResumeCompositeDisposable += liveAuctionUpdates.onMarketplaceLiveUpdate()
            .filter {
                // Only Ended updates whose auctionId matches this screen's auction pass. The safe
                // call means that with no state, nothing matches.
                it is LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Ended && it.auctionId == _viewState.value?.auctionId
            }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onNext = { auctionUpdate ->
                    if (negotiationManager.isFinishedStatus(auctionUpdate.auction.status))
                        _viewEvent.value = SetResultAndFinish
                    Timber.d("Live Auction update received and processed.") },
                onError = {
                    errorReporter.reportError(it)
                    listenForLiveUpdates()
                }
            )
    }

    private fun fetchAuction(auctionId: Int, dealerId: String) {
        // The request goes to the base disposable, so pausing does not cancel it. On success, a
        // finished status emits SetResultAndFinish, but the title and seller flag are still
        // written and the history is still loaded. Errors are only reported.
        this.compositeDisposable += negotiationManager.fetchAuction(auctionId)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { errorReporter.reportError(it)},
                onSuccess = {
                    if (negotiationManager.isFinishedStatus(it.status))
                        _viewEvent.value = SetResultAndFinish
                    _viewState.value = _viewState.value!!.copy(title = it.title, isCurrentUserSeller = it.isSeller(dealerId))
                    fetchBidHistory()
                }
            )
    }

    private fun fetchBidHistory() {
        // The history result replaces offerAmount with the other side's last offer and bidHistory
        // with the chat history.
        this.compositeDisposable += negotiationManager.getNegotiationHistory()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {
                    _viewState.value = _viewState.value!!.copy(offerAmount = it.theirLastOffer, bidHistory = it.chatHistory)
                },
                onError = { errorReporter.reportError(it) }
            )
    }

    private fun validateCounterOffer(amount: Int) {
        // The flag is recomputed on every text change from NegotiationManager's own validity rule.
        _viewState.value = _viewState.value!!.copy(isCounterValid = negotiationManager.isOfferValid(amount))
    }

    private fun submitCounter(amount: Int, isConfirmed: Boolean) {
        // Validity is checked again at submit time. Example: a valid amount with isConfirmed false
        // emits CounterOfferConfirmation(amount), and the view sends it back confirmed. An invalid
        // amount emits CounterOfferInvalidDialog whether or not it was confirmed.
        val viewEvent = confirmCounterOfferWithUser(amount)
        if(viewEvent is CounterOfferConfirmation && isConfirmed) {
            this.compositeDisposable += negotiationManager.submitCounter(amount)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onSuccess = {
                        when(it) {
                            is LCR.Content -> {
                                // After a successful counter, the history is reloaded and the
                                // counter is marked invalid until the user enters a new amount,
                                // and the view is told it was submitted.
                                fetchBidHistory()
                                _viewState.value = _viewState.value!!.copy(isCounterValid = false)
                                _viewEvent.value = CounterOfferSubmitted
                            }
                            is LCR.Loading -> {
                            }
                            is LCR.Rejected -> {
                                // A Loading result does nothing, and a rejection is only logged
                                // with its reason, so the user sees no change.
                                Timber.w(Throwable(it.rejection.reason))
                                //TODO present user the error from reject response
                            }
                        }
                    },
                    onError = { errorReporter.reportError(it) }
                )
        } else {
            _viewEvent.value = viewEvent
        }
    }

    private fun confirmCounterOfferWithUser(amount: Int): NegotiationViewEvent {
        return if (negotiationManager.isOfferValid(amount)) CounterOfferConfirmation(amount)
        else CounterOfferInvalidDialog
    }

    private fun acceptOffer(amount: Int, isConfirmed: Boolean) {
        // An unconfirmed accept does no request; it emits a confirmation event for the view, which
        // answers with isConfirmed true.
        if(isConfirmed) {
            this.compositeDisposable += negotiationManager.acceptOffer(amount)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onSuccess = {
                        when (it) {
                            is LCR.Content -> {
                                _viewEvent.value = SetResultAndFinish
                            }
                            is LCR.Loading -> {
                            }
                            is LCR.Rejected -> {
                                // Only a rejection reaches the user here; a stream error is only
                                // reported.
                                _viewEvent.value = ShowAcceptCallFailed
                            }
                        }
                    },
                    onError = { errorReporter.reportError(it) }
                )
        } else {
          confirmAcceptOffer()
        }
    }

    private fun confirmAcceptOffer() {
        // The confirmation shows the stored offer amount, or 0 before any history has loaded.
        _viewEvent.value = AcceptOfferConfirmation(negotiationManager.isBuyerAndLiveAppraisal(), _viewState.value!!.offerAmount ?: 0)
    }

    private fun endDeal() {
        // Ending the deal has no confirmation step. Only a Content result finishes the screen, and
        // a rejection is logged.
        this.compositeDisposable += negotiationManager.endDeal()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is LCR.Content -> {
                            _viewEvent.value = SetResultAndFinish
                        }
                        is LCR.Loading -> {
                        }
                        is LCR.Rejected -> {
                            Timber.w(Throwable(it.rejection.reason))
                            //TODO present user the error from reject response
                        }
                    }
                },
                onError = { errorReporter.reportError(it) }
            )
    }

    companion object {
        /**
         * The interval between auction polls while resumed, in seconds.
         */
        private const val POLL_TIME_SECS = 15L
        private const val TAG = "NegotiationViewModel"
    }

}
