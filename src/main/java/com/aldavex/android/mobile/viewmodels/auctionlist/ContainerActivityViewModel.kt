/*
 * Holds one ContainerActivityViewState, seeded in init, and rebuilds it from UI events passed to
 * handleUIEvent. A tab click records the visible fragment, passes it to containerActivityUseCase
 * and sends a tab-specific analytics event. A back press sets closeFragment unless BUYING is
 * visible. Push registration runs inside an Rx Single, scheduled with applyIOtoUISchedulers and
 * held in compositeDisposable. Its errors go to errorReportingProvider.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.messaging.MessagingManager

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ContainerActivityViewModel(private val errorReportingProvider: ErrorReportingProvider,
                                 private val threadProvider: ThreadProvider,
                                 private val analytics: SendAnalyticsEventsUseCase,
                                 private val sessionManager: SessionInfoProvider,
                                 private val containerActivityUseCase: ContainerActivityUseCase,
                                 private val messagingManager: MessagingManager,
                                 private val featureFlagProvider: FeatureFlagProvider) :
    SingleViewStateBaseViewModel<ContainerActivityViewState, ContainerActivityUIEvent>() {

    init {
        // The feature flag is read only here, so a flag change after construction never reaches
        // the state; the fragment starts as NONE by default.
        _viewState.value = ContainerActivityViewState(
            closeFragment = false,
            enableMobileNavUpdate = featureFlagProvider.isFeatureEnabled(FeatureFlags.ENABLE_MOBILE_NAVIGATION_UPDATE_UI_MOBILE)
        )
    }

    override fun handleUIEvent(event: ContainerActivityUIEvent) {
        when (event) {
            is ContainerActivityUIEvent.FragmentTabClicked -> {
                // The state changes on every tab click, even for fragments that send no analytics
                // event.
                setLoadFragmentValue(event.fragmentName)
                when (event.fragmentName) {
                    FragmentNames.NOTIFICATIONS ->
                        analytics.trackEvent(AnalyticsEvent.NotificationIconClicked)
                    FragmentNames.NEW_AUCTION ->
                        analytics.trackEvent(AnalyticsEvent.NewAuctionTabViewed(sessionManager.getUserId(), sessionManager.getDealerId(), true))
                    FragmentNames.MY_ACV ->
                        analytics.trackEvent(AnalyticsEvent.MyACVTabViewed(null, null, true))
                    else -> {}
                }
            }
            is ContainerActivityUIEvent.RegisterWithPushServices ->
                onRegisterPushServices(event.isPlayServicesAvailable)
            is ContainerActivityUIEvent.OnBackPressed -> {
                // A back press on BUYING leaves the state unchanged. On any other fragment, NONE
                // included, closeFragment turns true.
                if (_viewState.value?.currentVisibleFragment != FragmentNames.BUYING) {
                    setCloseFragmentValue()
                }
            }
            is ContainerActivityUIEvent.OffersDeepLinkClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.OffersDeepLinkClicked(sessionManager.getUserId())
                )
            }
        }
    }

    private fun setLoadFragmentValue(name: FragmentNames) {
        // If the state were null, neither the state nor the use case would be updated.
        if (_viewState.value != null) {
            // Resetting closeFragment clears an earlier back press, so the newly selected fragment
            // is not marked for closing.
            _viewState.value = _viewState.value!!.copy(closeFragment = false,
                currentVisibleFragment = name)
            containerActivityUseCase.setSelectedBaseFragment(name)
        }
    }

    private fun setCloseFragmentValue() {
        if (_viewState.value != null) {
            // copy keeps currentVisibleFragment, and closeFragment stays true until the next tab
            // click resets it.
            _viewState.value = _viewState.value!!.copy(closeFragment = true)
        }
    }

    private fun onRegisterPushServices(isPlayServicesAvailable: Boolean) {
        // Registration runs before subscribeUser; an exception in either skips what follows and
        // reaches onError instead of escaping.
        val single: Single<Boolean> = Single.create { emitter ->
            try {
                messagingManager.registerWithPushServices(isPlayServicesAvailable)
                messagingManager.subscribeUser(sessionManager.getUserId())
                emitter.onSuccess(true)
            } catch (error: Throwable) {
                emitter.onError(error)
            }
        }

        // The subscription lives in compositeDisposable, so it ends when the base view model
        // disposes it; the true result is ignored.
        compositeDisposable += single.applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReportingProvider.reportError(it)
                },
                onSuccess = {}
            )

    }

}
