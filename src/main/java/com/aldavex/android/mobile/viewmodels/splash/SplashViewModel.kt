/*
 * Loads feature flags for the splash screen and exposes the outcome as a SplashViewState. The view
 * sends InitFlags through handleUIEvent, which starts the flag fetch with applyIOtoUISchedulers so
 * the result is applied through threadProvider. Completion sets flagsReady and clears error.
 * Failure clears flagsReady, sets error and reports a FeatureFlagError.
 */
package com.aldavex.android.mobile.viewmodels.splash

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagError
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

internal class SplashViewModel(
    private val flags: FeatureFlagProvider,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider,
    private val session: SessionInfoProvider
) : SingleViewStateBaseViewModel<SplashViewState, SplashUIEvent>() {

    init {
        // Seeded here so the !! reads in initFlags always find a state to copy.
        _viewState.value = SplashViewState()
    }

    override fun handleUIEvent(event: SplashUIEvent) {
        when (event) {
            is SplashUIEvent.InitFlags -> initFlags()
        }
    }

    private fun initFlags() {
        // Each InitFlags event starts a new fetch whose subscription is added to
        // compositeDisposable. If the error has no localized message, the report names the
        // session's user id instead.
        compositeDisposable += flags.initializeFeatureFlags().applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    _viewState.value = _viewState.value!!.copy(flagsReady = false, error = true)
                    errorReporter.reportError(
                        FeatureFlagError(
                            it.localizedMessage ?: "Unable to fetch feature flags for user: ${session.userId}"
                        )
                    )
                },
                onComplete = {
                    _viewState.value = _viewState.value!!.copy(flagsReady = true, error = false)
                }
            )
    }
}
