/*
 * Drives the account screen's single view state from session data and the off-boarding use case.
 * Init builds the state from the user's email and the stored deactivation flag. Later flag changes
 * arrive through a subscription opened at construction, which only copies the existing state, so
 * Init must run before updates can show. The click event only sends an analytics event.
 */
package com.aldavex.android.mobile.account.myAccount.viewModel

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

internal class MyAccountViewModel(private val session: SessionInfoProvider,
                                  private val offBoardingUseCase: OffBoardingUseCase,
                                  private val threadProvider: ThreadProvider,
                                  private val errorReporter: ErrorReportingProvider,
                                  private val analytics: SendAnalyticsEventsUseCase
) : SingleViewStateBaseViewModel<MyAccountViewState, MyAccountUIEvent>() {
    init {
        // Subscribed in init so flag changes are caught for the model's whole life; the
        // subscription is added to compositeDisposable.
        listenForDeactivationRequest()
    }

    override fun handleUIEvent(event: MyAccountUIEvent) = when (event) {
        is MyAccountUIEvent.Init -> {
            // Reads the persisted flag directly, since the subject only delivers changes made
            // after subscribing.
            _viewState.value = MyAccountViewState(session.userEmail,
                    offBoardingUseCase.getDeactivationRequested())
        }
        is MyAccountUIEvent.SendMixpanelEvent -> {
            val deactivateAccountClicked = AnalyticsEvent.DeactivateAccountEvents.DeactivateAccountClicked(session.userId,
                    session.dealerId, session.hasMultipleDealerships())
            analytics.trackEvent(deactivateAccountClicked)
        }
    }

    private fun listenForDeactivationRequest() {
        compositeDisposable += offBoardingUseCase.observeDeactivationRequested()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                        onError = { throwable -> errorReporter.reportError(throwable) },
                        onNext = { deactivationRequested ->
                                _viewState.value = _viewState.value?.copy(
                                        deactivationRequested = deactivationRequested)
                        })
    }
}
