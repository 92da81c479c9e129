/*
 * Loads arbitration data for the auction held in the post-auction finalization cache and exposes
 * it as one view state for the screen. UI events arrive through handleUIEvent. A request starts a
 * fetch on the IO dispatcher, and selecting a claim stores it in the provider and then emits
 * navigation. Submitting evidence refetches only the submitted claims, which are patched onto the
 * current state. The init block seeds an empty state and then starts a listener on the provider's
 * submitted-status channel, which triggers a full reload. The analytics events read vehicle fields
 * from whatever state is current.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel

import androidx.lifecycle.viewModelScope
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArbitrationManagementViewModel(
    private val arbitrationManagementUseCase: ArbitrationManagementProvider,
    private val postAuctionFinalizationCache: PostAuctionFinalizationCache,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider,
    private val platformResources: PlatformResources,
    private val eventsMapper: HistoryEventsMapper,
    private val featureFlagProvider: FeatureFlagProvider,
    val analytics: SendAnalyticsEventsUseCase,
    val session: SessionInfoProvider
) :
    SingleViewStateBaseViewModel<ArbitrationManagementViewState, ArbitrationManagementUIEvent>() {

    init {
        // The seed has to exist before anything else runs, because the later copy() calls and the
        // !! reads in the analytics paths all start from a non-null state.
        _viewState.value = ArbitrationManagementViewState()
        // Starts the listener once per view model instance, right after the seed is in place.
        observeArbitrationScreenState()
    }

    override fun handleUIEvent(event: ArbitrationManagementUIEvent) {
        when (event) {
            is ArbitrationManagementUIEvent.RequestArbitrationInfo -> {
                getArbitrationDetails()
            }
            is ArbitrationManagementUIEvent.ArbitrationClaimStarted -> {
                // Reads the state as it is at that moment, so before any load finishes the event
                // carries the fields of the state built in init.
                sendArbitrationClaimStartedAnalyticsEvent(viewState.value!!)
            }
            is ArbitrationManagementUIEvent.ArbitrationClaimSelected -> {
                // The selection is handed to the provider before the navigation event is emitted.
                arbitrationManagementUseCase.setSelectedArbClaim(event.complaintDetails)
                _viewEvent.value = Navigation.NavigateToArbClaimViewPage
            }
            is ArbitrationManagementUIEvent.ArbitrationAdditionalEvidenceSubmitted -> {
                // Only the claims list is refetched; the rest of the screen state stays as it is.
                getSubmittedArbitration()
            }
        }
    }

    /**
     * Each call builds a whole new state object rather than updating the old one, and the
     * coroutine runs in viewModelScope.
     */
    private fun getArbitrationDetails() {
        viewModelScope.launch {
            try {
                val response = withContext(threadProvider.dispatcherIo) {
                    // Both the cache read and the network call run on the IO dispatcher, and the
                    // auction id comes from the cache at call time.
                    arbitrationManagementUseCase.getArbitrationData(postAuctionFinalizationCache.getPostAuctionFinalizationState().auctionId)
                }
                // Submitted but not yet given a status: show the reduced state without history
                if (response.isSubmitted == true && response.arbitrationStatus == null) {
                    // This state carries no history list, deadline or vehicle data, and because it
                    // is built from scratch it also clears any earlier arbComplaints.
                    _viewState.value =
                        ArbitrationManagementViewState(
                            isLoading = false,
                            showArbitrationManagement = true,
                            title = response.title,
                            description = response.description,
                            arbitrationStatus = response.arbitrationStatus,
                            auctionId = response.auctionId,
                            contact_details = response.arbitrationContact,
                            arbClaimSubmitted = true
                        )
                } else {
                    // Any previously loaded arbComplaints are dropped here as well, until
                    // getSubmittedArbitration sets them again.
                    _viewState.value = ArbitrationManagementViewState(
                        isLoading = false,
                        title = response.title,
                        description = response.description,
                        arbitrationStatus = response.arbitrationStatus,
                        auctionId = response.auctionId,
                        arbitrationEventsList = eventsMapper.mapHistoryList(response.events, 0),
                        contact_details = response.arbitrationContact,
                        action =  response.actions?.start_arb,
                        vin = response.vin,
                        odometer = response.odometer,
                        vehicleMake = response.vehicleMake,
                        vehicleModel = response.vehicleModel,
                        vehicleYear = response.vehicleYear,
                        price = response.price,
                        wonDate = response.wonDate,
                        showArbitrationManagement = true
                    )
                    // The lookup of submitted claims runs as a separate coroutine and lands after
                    // the main state is set, so the screen first renders without
                    // arbComplaints.
                    if (featureFlagProvider.isFeatureEnabled(FeatureFlags.VIEW_SUBMITTED_ARB) && response.isSubmitted) {
                        // This runs only when both the feature flag is on and the response reports
                        // a submission.
                        getSubmittedArbitration()
                    }
                    // Sent only on this full-data branch, not on the submitted-without-status
                    // branch or the error branch. It reads the state that was just assigned.
                    sendArbitrationTabClickedAnalyticsEvent(viewState.value!!)
                }
            } catch (e: Exception) {
                // Any exception from the cache, the fetch or the mapper ends up here.
                errorReporter.reportError(e)
                // Replaces everything shown with an error-only state; showArbitrationManagement
                // false hides the management content.
                _viewState.value =
                    ArbitrationManagementViewState(
                        isLoading = false,
                        showArbitrationManagement = false,
                        arbitrationErrorDescription = platformResources.getString(R.string.arbitration_info_not_available)
                    )
            }
        }
    }

    private fun sendArbitrationTabClickedAnalyticsEvent(viewState: ArbitrationManagementViewState) {
        // Combines the user and dealer ids from the session with the vehicle and auction fields of
        // the given state.
        val analyticsEvent = AnalyticsEvent.ArbitrationManagementClicked(
            session.getUserId(),
            session.getDealerId(),
            viewState.auctionId.toString(),
            viewState.vin,
            viewState.odometer,
            viewState.vehicleMake,
            viewState.vehicleModel,
            viewState.vehicleYear,
            viewState.price,
            viewState.wonDate
        )
        analytics.trackEvent(analyticsEvent)
    }

    private fun sendArbitrationClaimStartedAnalyticsEvent(viewState: ArbitrationManagementViewState) {
        // Built the same way as the tab-clicked event, from the same fields, but as a different
        // event type.
        val analyticsEvent = AnalyticsEvent.ArbitrationClaimStarted(
            session.getUserId(),
            session.getDealerId(),
            viewState.auctionId.toString(),
            viewState.vin,
            viewState.odometer,
            viewState.vehicleMake,
            viewState.vehicleModel,
            viewState.vehicleYear,
            viewState.price,
            viewState.wonDate
        )
        analytics.trackEvent(analyticsEvent)
    }

    private fun getSubmittedArbitration() {
        viewModelScope.launch {
            try {
                val response = withContext(threadProvider.dispatcherIo) {
                    arbitrationManagementUseCase.getSubmittedArbitration(postAuctionFinalizationCache.getPostAuctionFinalizationState().auctionId)
                }
                // copy() changes only arbComplaints. If a full reload lands after this, the
                // rebuilt state drops these complaints again.
                _viewState.value =
                    _viewState.value?.copy(arbComplaints = response.complaints)
            } catch (e: Exception) {
                // A failure here is only reported, and the state stays as it was.
                errorReporter.reportError(e)
            }

        }
    }

    private fun observeArbitrationScreenState() {
        try {
            viewModelScope.launch {
                val isNewArbitrationStarted =
                    arbitrationManagementUseCase.observeArbitrationSubmittedStatus()
                // receive() suspends until one value arrives. Only that first value is acted on,
                // and the coroutine then finishes, even when the value is false.
                if (isNewArbitrationStarted.receive()) {
                    // Marks the screen as loading while keeping the current data, and then starts
                    // the full reload.
                    _viewState.value =
                        _viewState.value?.copy(isLoading = true)
                    getArbitrationDetails()
                }
            }
        } catch (e: Exception) {
            errorReporter.reportError(e)
        }
    }
}
