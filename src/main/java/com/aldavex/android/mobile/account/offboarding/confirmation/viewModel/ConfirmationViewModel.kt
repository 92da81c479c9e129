/*
 * Handles the account deactivation confirmation. On a DeactivateUser event it sends an analytics
 * event with the session's user, dealer and multi-dealership values. It then shows a loading state
 * and sends the off-boarding request, built from the data the use case already holds. The result
 * is written to two places: the use case's deactivation-requested flag and a fresh
 * ConfirmationViewState. On success both are set to true. On error both are set to false and the
 * error is reported.
 */
package com.aldavex.android.mobile.account.offboarding.confirmation.viewModel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ConfirmationViewModel(
    private val offBoardingUseCase: OffBoardingUseCase,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider,
    private val session: SessionInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase,
) : SingleViewStateBaseViewModel<ConfirmationViewState, ConfirmationUIEvent>() {

    override fun handleUIEvent(event: ConfirmationUIEvent) {
        when (event) {
            is ConfirmationUIEvent.DeactivateUser -> {
                // Analytics goes out before the request starts, so a click is tracked even if the
                // request later fails.
                analytics.trackEvent(
                    AnalyticsEvent.DeactivateAccountEvents.DeactivateAccountConfirmationClicked(
                        session.userId,
                        session.dealerId,
                        session.hasMultipleDealerships()
                    )
                )
                // Each state is a new instance rather than a copy, so fields not passed here fall
                // back to their defaults (deactivationRequested is false).
                _viewState.value = ConfirmationViewState(isLoading = true)
                // The subscription is kept in compositeDisposable, and its scheduling goes through
                // threadProvider. The use case flag is set before each view state, so an observer
                // reacting to the state already sees the matching flag.
                compositeDisposable += offBoardingUseCase.sendUserOffboardingRequest(
                    offBoardingUseCase.getOffBoardingData()
                ).applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = { error ->
                            errorReporter.reportError(error)
                            offBoardingUseCase.setDeactivationRequested(false)
                            _viewState.value = ConfirmationViewState(
                                isLoading = false,
                                deactivationRequested = false,
                            )
                        },
                        onComplete = {
                            offBoardingUseCase.setDeactivationRequested(true)
                            _viewState.value = ConfirmationViewState(
                                isLoading = false,
                                deactivationRequested = true,
                            )
                        },
                    )
            }
        }
    }
}
