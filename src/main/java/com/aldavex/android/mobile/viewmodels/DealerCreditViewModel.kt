/*
 * Loads the dealer credit banner once at construction and turns a tooltip click into an analytics
 * event carrying the displayed credit amount. If the feature flag is off or the load fails, the
 * state is built with false and the remaining defaults. Otherwise the state copies the show flag,
 * message, tooltip and balance from the use case result. The request is scheduled through
 * applyIOtoUISchedulers with the thread provider, and its subscription is held in the base class's
 * compositeDisposable.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.usecase.DealerCreditUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class DealerCreditViewModel(
    dealerCreditUseCase: DealerCreditUseCase,
    threadProvider: ThreadProvider,
    featureFlagProvider: FeatureFlagProvider,
    private val errorReporter: ErrorReportingProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
) : SingleViewStateBaseViewModel<DealerCreditViewState, DealerCreditUIEvent>() {

    init {
        // The flag is checked only at construction, so toggling it later does not affect this
        // instance.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_DEALER_CREDIT_BANNER)) {
            // A missing bannerInfo or tooltip becomes an empty string, and a null creditBalance
            // becomes -1.
            compositeDisposable += dealerCreditUseCase.getDealerCredit()
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = { errorReporter.reportError(it); _viewState.value = DealerCreditViewState(false) },
                    onSuccess = {
                        _viewState.value = DealerCreditViewState(
                            it.showDealerCredit, it.bannerMessage, it.bannerInfo?.tooltipMessage.orEmpty(), it.creditBalance ?: -1
                        )
                    }
                )
        } else {
            // With the flag off, no request is made and the state is set at once.
            _viewState.value = DealerCreditViewState(false)
        }


    }

    override fun handleUIEvent(event: DealerCreditUIEvent) {
        when (event) {
            is DealerCreditUIEvent.CreditBannerTooltipClicked -> {
                // If no state has been set yet, for example while the load is still running, the
                // click is dropped without tracking.
                _viewState.value?.let { viewState ->
                    sendAnalyticsEventsUseCase.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.CreditBannerToolTipClicked(
                            creditAmountDisplayed = viewState.dealerCreditAmount,
                            sourcePage = event.sourcePage,
                        )
                    )

                }
            }

        }
    }

    /**
     * Values for CreditBannerTooltipClicked.sourcePage that name the calling page.
     */
    companion object {
        const val SOURCE_PAGE_SRP = "SRP"
        const val SOURCE_PAGE_VDP = "VDP"
    }
}
