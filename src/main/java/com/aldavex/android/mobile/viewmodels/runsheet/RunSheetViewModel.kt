/*
 * Drives a multi-step inspection-request flow. On creation it shows a loading state, asks the use
 * case for the ongoing request, then clears loading and navigates to that request's current step,
 * or to the last recorded step on error. UI events then move back, forward, to the start or to a
 * chosen page. navigateToPage is the single place that records currentPage and turns a step into a
 * NavigationEvent. Back from the success step, or back past the first step, emits Exit instead.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionHandler
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class RunSheetViewModel(
    private val requestInspectionUseCase: RequestInspectionUseCase,
    private val threadProvider: ThreadProvider,
    private val analytics: SendAnalyticsEventsUseCase
) : SingleViewStateBaseViewModel<RunSheetViewState, RunSheetUIEvents>() {

    /**
     * Stays null until createInspection succeeds; back-press analytics are skipped while it is
     * null.
     */
    private var requestHandler: RequestInspectionHandler? = null
    /**
     * Only navigateToPage writes this; back and forward compute their target as this step's value
     * minus or plus one.
     */
    private var currentPage = InspectionRequestStep.ONE
    private val successPage = InspectionRequestStep.FIVE
    private val _navigation: MutableLiveData<NavigationEvent> = MutableLiveData()
    val navigation: LiveData<NavigationEvent> = _navigation

    init {
        getOngoingRequest()
    }

    private fun getOngoingRequest() {
        // Loading is set before subscribing, and both callbacks reset it to false before
        // navigating.
        _viewState.value = RunSheetViewState(true)
        // On error the flow still opens a page, at currentPage, which is ONE unless a UI event
        // already moved it.
        compositeDisposable += requestInspectionUseCase.createInspection()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        _viewState.value = RunSheetViewState(false)
                        navigateToPage(currentPage)
                    },
                    onSuccess = {
                        requestHandler = it
                        _viewState.value = RunSheetViewState(false)
                        navigateToPage(it.currentPage)
                    }
                )
    }

    private fun navigateToPage(step: InspectionRequestStep) {
        currentPage = step
        // Any step other than ONE to FIVE, such as UNKNOWN, shows VehicleIdentifiers, though
        // currentPage still holds that step.
        val event: NavigationEvent = when (step) {
            InspectionRequestStep.ONE -> {
                NavigationEvent.VehicleIdentifiers
            }
            InspectionRequestStep.TWO -> {
                NavigationEvent.VehicleDetails
            }
            InspectionRequestStep.THREE -> {
                NavigationEvent.VehicleCondition
            }
            InspectionRequestStep.FOUR -> {
                NavigationEvent.RequestInspectionConfirmation
            }
            InspectionRequestStep.FIVE -> {
                NavigationEvent.InspectionRequestedSuccess
            }
            else -> NavigationEvent.VehicleIdentifiers
        }
        _navigation.value = event
    }

    override fun handleUIEvent(event: RunSheetUIEvents) {
        when (event) {
            is RunSheetUIEvents.BackPressed -> {
                // For example, from THREE this yields TWO; when fromValue gives UNKNOWN, the
                // branch below exits.
                val step = InspectionRequestStep.fromValue(currentPage.value - 1)
                when {
                    // The success step never steps back, so back there always exits.
                    currentPage == successPage || step == InspectionRequestStep.UNKNOWN -> {
                        _navigation.value = NavigationEvent.Exit
                    }
                    else -> {
                        requestHandler?.let {
                            // The tracked value is the step being returned to, not the one being
                            // left.
                            analytics.trackEvent(
                                AnalyticsEvent.RequestInspection.BackClicked(
                                    it.requestId,
                                    step.value
                                )
                            )
                        }
                        navigateToPage(step)
                    }
                }
            }
            is RunSheetUIEvents.PageCompleted -> {
                // There is no upper bound check; whatever fromValue returns goes to
                // navigateToPage, whose else branch catches steps outside ONE to FIVE.
                navigateToPage(InspectionRequestStep.fromValue(currentPage.value + 1))
            }
            is RunSheetUIEvents.StartOver -> {
                navigateToPage(InspectionRequestStep.ONE)
            }
            is RunSheetUIEvents.NavigateToPage -> {
                navigateToPage(event.page)
            }
        }
    }
}
