/*
 * Runs the arbitration claim confirmation screen, turning its UI events into view state, messages
 * and a completion signal. OnStart binds the view model to one auction's claim cache, shows the
 * issues already saved there and then follows later changes to them. Tapping an item selects that
 * question in the cache and logs analytics, or shows a generic error if the cache refuses.
 * Submitting sends the saved issues, feedback and odometer value to the issue provider. Failures
 * go into the cache's error state, and success drops the cache and fires completeWorkflow.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.isServiceDownError
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationAuctionClaimCache
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ErrorState

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class ArbitrationClaimConfirmationViewModel(
    val issueProvider: ArbitrationIssueProvider,
    val threadProvider: ThreadProvider,
    val errorReportingProvider: ErrorReportingProvider,
    val platformResources: PlatformResources,
    val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
) : SingleViewStateBaseViewModel<ArbitrationClaimConfirmationViewState, ArbitrationClaimConfirmationUIEvent>() {

    /**
     * Set only by OnStart, so the other events must come after it or reading this lateinit
     * property throws.
     */
    private lateinit var _arbitrationCache: ArbitrationAuctionClaimCache

    /**
     * Kept for the submit call, the analytics events and invalidating the cache once the submit
     * succeeds.
     */
    private var auctionId: String = ""

    /**
     * Emits once a submit completes, telling the screen that the claim workflow has finished.
     */
    private var _completeWorkflow = MutableLiveData<Unit>()
    val completeWorkflow: LiveData<Unit> = _completeWorkflow

    init {
        // The starting state has an empty list and submit enabled, so the submit path's non-null
        // assertions on the view state always hold.
        _viewState.value = ArbitrationClaimConfirmationViewState(
            listOf(),
            R.color.standard_informational,
            true
        )
    }

    override fun handleUIEvent(event: ArbitrationClaimConfirmationUIEvent) {
        when (event) {
            is ArbitrationClaimConfirmationUIEvent.OnStart -> {
                auctionId = event.auctionId
                // The issue provider hands out the cache for this auction id, which holds the
                // answers saved on earlier screens.
                val cache = issueProvider.getCacheInstance(auctionId)

                _arbitrationCache = cache
                cache.setCurrentScreenTitle(platformResources.getString(R.string.confirmation))
                val existingSavedIssues = _arbitrationCache.allSavedArbIssues
                // The list is seeded from the issues already saved, so the screen has content
                // before the observer's first emission.
                _viewState.value = ArbitrationClaimConfirmationViewState(
                    existingSavedIssues.map { it.toCompletedClaim() }, R.color.standard_informational,
                    true
                )
                observeSavedIssueChanges()
            }
            is ArbitrationClaimConfirmationUIEvent.ArbitrationItemClicked -> {
                // Clears any error state left in the cache, such as one set by a failed submit,
                // before moving to the tapped question.
                _arbitrationCache.setErrorState(ErrorState.Clear)
                // A false result means the cache did not accept this id as the current question,
                // so only the generic error is shown and nothing is tracked.
                if (!_arbitrationCache.setCurrentQuestion(event.id)) {
                    _message.value =
                        Message.Error(
                            platformResources.getString(R.string.generic_error)
                        )
                } else {
                    val arbConfirmationAccessed =
                        AnalyticsEvent.ArbitrationEventsV2.ArbitrationEditComplaintClicked(
                            auctionId,
                            _arbitrationCache.getSavedArbIssue(event.id)?.sectionName ?: "",
                            _arbitrationCache.currentQuestion?.questionTitle ?: ""
                        )
                    sendAnalyticsEventsUseCase.trackEvent(arbConfirmationAccessed)
                }
            }
            is ArbitrationClaimConfirmationUIEvent.SubmitButtonClicked -> {
                // Disables submit while the request is in flight. Only the error path turns it
                // back on, because success ends the workflow.
                _viewState.value = _viewState.value!!.copy(canSubmit = false)
                // Sends the issues saved at the moment of the tap, not the list shown in the view
                // state.
                val arbitrationDataList = _arbitrationCache.allSavedArbIssues
                _arbitrationCache.setErrorState(ErrorState.Clear)
                // The request runs on the IO thread and its result comes back on the UI thread. A
                // service-down error shows the unavailable message and any other error shows the
                // request-failed one; both are reported and submit is enabled again. On
                // completion, the submit is tracked, the auction's cache is invalidated and
                // completeWorkflow fires.
                compositeDisposable += issueProvider
                    .createArbitration(
                        auctionId,
                        event.feedBack,
                        arbitrationDataList,
                        _arbitrationCache.currentOdometerValue
                    )
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = {
                            Timber.e(it)
                            errorReportingProvider.reportError(it)

                            if (it.isServiceDownError())
                                _arbitrationCache.setErrorState(ErrorState.ErrorMessage(
                                    platformResources.getString(R.string.arb_service_unavailable)
                                ))
                            else _arbitrationCache.setErrorState(ErrorState.ConnectivityError(
                                platformResources.getString(
                                    R.string.arb_request_failed
                                )
                            ))
                            _viewState.value = _viewState.value!!.copy(
                                canSubmit = true
                            )
                        },
                        onComplete = {
                            val submitted =
                                AnalyticsEvent.ArbitrationEventsV2.ArbitrationSubmitted(
                                    auctionId,
                                    "v2"
                                )
                            sendAnalyticsEventsUseCase.trackEvent(submitted)

                            issueProvider.invalidateCacheInstance(auctionId)
                            _completeWorkflow.value = Unit
                        }
                    )
            }
        }
    }

    /**
     * Keeps arbitrationItems in step with edits made on other screens; only the list is replaced,
     * so the colour and submit flag stay as they are.
     */
    private fun observeSavedIssueChanges() {
        // An error from this stream is only reported and the subscription is not renewed, so the
        // list stops updating after it.
        compositeDisposable += _arbitrationCache.observeSavedIssues()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(onNext = {
                _viewState.value
                    ?.let { currentState ->
                        _viewState.value = currentState.copy(
                            arbitrationItems = it.map { savedIssue -> savedIssue.toCompletedClaim() }
                        )
                    }
            }, onError = { errorReportingProvider.reportError(it) })
    }
}
