/*
 * Keeps the completed claims of one auction in view state. It fills the list from the issue cache
 * on start, then refills it from the cache's saved-issue stream. OnStart must come first because
 * it sets auctionId, which both click handling and the subscription use to pick the cache
 * instance. A click selects that claim as the cache's current question and then either posts a
 * generic error message or sends an analytics event.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ArbitrationCompletedClaimsListViewModel(
    private val issueProvider: ArbitrationIssueProvider,
    private val platformResources: PlatformResources,
    private val threadProvider: ThreadProvider,
    private val errorReportingProvider: ErrorReportingProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
) : SingleViewStateBaseViewModel<ArbitrationCompletedClaimsViewState, ArbitrationCompletedClaimsUIEvent>() {

    /**
     * Set only by OnStart; clicks and the subscription reuse it to reach the same cache instance.
     */
    private var auctionId: String = ""

    init {
        // Seeding a state matters because onNext copies the current state and skips the update
        // when there is none.
        _viewState.value =
            ArbitrationCompletedClaimsViewState(completedClaimsList = emptyList())
    }

    override fun handleUIEvent(event: ArbitrationCompletedClaimsUIEvent) {
        when (event) {
            is ArbitrationCompletedClaimsUIEvent.OnStart -> {
                auctionId = event.auctionId
                // The title is set on the cache before the saved issues are read.
                issueProvider.getCacheInstance(event.auctionId)
                    .setCurrentScreenTitle(platformResources.getString(R.string.arbitration_items_header))
                // A snapshot of the already-saved issues, so the list is filled before the stream
                // emits anything.
                _viewState.value = ArbitrationCompletedClaimsViewState(
                    completedClaimsList = issueProvider.getCacheInstance(event.auctionId)
                        .allSavedArbIssues.map { it.toCompletedClaim() })
                observeSavedIssueChanges()
            }
            is ArbitrationCompletedClaimsUIEvent.ArbitrationItemClicked -> {
                issueProvider.getCacheInstance(auctionId)
                    .apply {
                        // When setCurrentQuestion returns false, only the error message is posted
                        // and no analytics event is sent.
                        if (!setCurrentQuestion(event.id)) {
                            _message.value = Message.Error(platformResources.getString(R.string.generic_error))
                        }else {
                            // Inside apply, getSavedArbIssue and currentQuestion are cache
                            // members; a missing section or question gives an empty string through
                            // orEmpty, and the label makes auctionId read this view model's field.
                            val analyticsEvent = AnalyticsEvent.ArbitrationEventsV2.ArbitrationEditComplaintClicked(
                                auctionId = this@ArbitrationCompletedClaimsListViewModel.auctionId,
                                categoryName = getSavedArbIssue(event.id)?.sectionName.orEmpty(),
                                complaintName = currentQuestion?.questionTitle.orEmpty() )
                            sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)

                        }
                    }
            }
        }
    }

    private fun observeSavedIssueChanges() {
        // Each emitted list replaces only completedClaimsList through copy. An error is reported
        // and ends this subscription, and the subscription is held in compositeDisposable.
        compositeDisposable += issueProvider.getCacheInstance(auctionId).observeSavedIssues()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(onError = {
                errorReportingProvider.reportError(it)
            }, onNext = { list ->
                val currentState = _viewState.value ?: return@subscribeBy
                _viewState.value = currentState.copy(
                    completedClaimsList = list.map { it.toCompletedClaim() }
                )
            })
    }
}
