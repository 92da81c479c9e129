/*
 * Drives the arbitration claim screen from UI events, keeping one view state and a separate
 * navigation stream. OnStart must come first: it picks the auction's cache and loads required
 * info. Only after that load completes does the model choose a start page and begin copying the
 * cache's screen state into the view state. The submitted-claim path relies instead on the claim
 * already selected in the management provider.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationAuctionClaimCache
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ErrorState

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class ArbitrationClaimViewModel(
    private val issueProvider: ArbitrationIssueProvider,
    private val threadProvider: ThreadProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val errorReportingProvider: ErrorReportingProvider,
    private val platformResources: PlatformResources,
    private val arbitrationManagementProvider: ArbitrationManagementProvider
) : SingleViewStateBaseViewModel<ArbitrationClaimViewState, ArbitrationClaimUIEvent>() {

    /**
     * Set only by OnStart. NavigateTo, and a back press when no submitted claim is shown, both
     * read it, so they need OnStart to have run first.
     */
    private lateinit var arbitrationCache: ArbitrationAuctionClaimCache

    private val _navigation: MutableLiveData<ArbitrationNavigation> = MutableLiveData()
    val navigation: LiveData<ArbitrationNavigation> = _navigation

    /**
     * Kept so that a back press can invalidate the same cache instance named by OnStart or
     * ViewSubmittedArb.
     */
    private var auctionId = ""

    init {
        // Submitted-claim mode is fixed at construction by whether the provider already holds a
        // selected claim. Back-press handling depends on this flag later.
        _viewState.value = ArbitrationClaimViewState(
            title = "",
            isLoading = false,
            showCrFailedMessage = false,
            viewSubmittedArbDetails = arbitrationManagementProvider.getSelectedArbClaim() != null
        )
    }

    override fun handleUIEvent(event: ArbitrationClaimUIEvent) {
        when (event) {
            is ArbitrationClaimUIEvent.OnStart -> {
                auctionId = event.auctionId
                arbitrationCache = issueProvider.getCacheInstance(event.auctionId)
                setRequiredCacheInfo(event.conditionReportString, event.odometerValue, event.isAutoSell)
            }
            is ArbitrationClaimUIEvent.NavigateTo -> {
                // A request for the completed list falls back to the plain issue list when the
                // cache has nothing saved, for example a fresh claim with zero issues.
                if (event.issuePage == ArbitrationNavigation.COMPLETED_ISSUE_LIST &&
                    !arbitrationCache.hasSavedIssues()) {
                    _navigation.value = ArbitrationNavigation.ISSUE_LIST
                } else {
                    _navigation.value = event.issuePage
                }
            }
            is ArbitrationClaimUIEvent.OnBackButtonPressed -> {
                // In submitted-claim mode, back clears the selection and drops the cached auction
                // data before finishing. Otherwise it only clears the cache's error state and
                // navigates nowhere.
                if (viewState.value?.viewSubmittedArbDetails == true) {
                    arbitrationManagementProvider.clearSelectedArbClaim()
                    issueProvider.invalidateCacheInstance(auctionId)
                    _navigation.value = ArbitrationNavigation.FINISH_WITH_CANCEL
                } else {
                    arbitrationCache.setErrorState(ErrorState.Clear)
                }
            }
            is ArbitrationClaimUIEvent.ViewSubmittedArb -> {
                auctionId = event.auctionId
                // The title comes from the selected claim and becomes null when no claim is
                // selected.
                _viewState.value = _viewState.value?.copy(
                    title = arbitrationManagementProvider.getSelectedArbClaim()?.questionTitle
                )
                _navigation.value = ArbitrationNavigation.ISSUE_DETAILS
            }
        }
    }

    /**
     * Copies cache screen state into the view state on the UI thread. A shouldFinish emission
     * navigates to success instead of updating the state. Errors are only logged, so no further
     * updates arrive after one.
     */
    private fun observeArbitrationScreenState() = compositeDisposable.plusAssign(
        arbitrationCache.observeArbitrationScreenState()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(onError = {
                Timber.e(it)
            }, onNext = {
                if (it.shouldFinish) {
                    _navigation.value = ArbitrationNavigation.FINISH_WITH_SUCCESS
                } else {
                    // Skipped when there is no view state. Title, loading and evidence error are
                    // overwritten, and the other fields are kept.
                    _viewState.value?.run {
                        _viewState.value = copy(
                            title = it.titleState,
                            isLoading = it.isLoading,
                            evidenceErrorState = it.errorState
                        )
                    }
                }
            })
    )

    private fun setRequiredCacheInfo(conditionReportString: String, odometerValue: Int, isAutoSell: Boolean) {
        _viewState.value = _viewState.value!!.copy(isLoading = true)
        // Observation starts only on completion, so the cache is never observed before its
        // required info is set. On failure it never starts, and the screen shows the failed
        // message under a fixed title.
        compositeDisposable += issueProvider
            .setCacheRequiredInfo(conditionReportString, auctionId, odometerValue, isAutoSell)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onComplete = {
                    _viewState.value = _viewState.value!!.copy(isLoading = false)
                    // Resume saved issues, otherwise start at the odometer check when enabled
                    _navigation.value = when {
                        arbitrationCache.hasSavedIssues() -> ArbitrationNavigation.COMPLETED_ISSUE_LIST
                        featureFlagProvider.isFeatureEnabled(FeatureFlags.ARBITRATION_ODOMETER_VALIDATION) -> ArbitrationNavigation.ODOMETER
                        else -> ArbitrationNavigation.ISSUE_LIST
                    }
                    observeArbitrationScreenState()
                },
                onError = {
                    errorReportingProvider.reportError(it)
                    _viewState.value = _viewState.value!!
                        .copy(
                            title = platformResources.getString(R.string.start_an_arbitration),
                            isLoading = false,
                            showCrFailedMessage = true
                        )
                }
            )
    }
}
