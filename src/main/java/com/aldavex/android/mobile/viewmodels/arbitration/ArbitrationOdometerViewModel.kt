/*
 * Runs the arbitration odometer screen by comparing the typed mileage with the recorded odometer
 * reading held in the per-auction claim cache. Each UI event goes through handleUIEvent, which
 * replaces the single view state with an edited copy, so fields an event does not touch carry
 * over. OnStart must run first, since it assigns the lateinit cache that the Next handling and
 * isOdometerValid read. On Next, the odometer-question flag and the validity check decide whether
 * to route to issue details or the issue list, or to record an ineligible-claim analytics event.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationAuctionClaimCache
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArbitrationOdometerViewModel(
    private val issueProvider: ArbitrationIssueProvider,
    private val reportIssueUseCase: ReportIssueUseCase,
    private val sessionInfoProvider: SessionInfoProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val platformResources: PlatformResources
) : SingleViewStateBaseViewModel<ArbitrationOdometerViewState, ArbitrationOdometerUIEvent>() {

    companion object {
        private const val Odo_target_reading = -1
        /**
         * Used both in the header text and as the allowed overshoot: against a recorded 50000,
         * only entries above 50150 can reach the exceeds branch.
         */
        private const val MILEAGE_LIMIT_DIFF = 150
        private const val MIN_MILEAGE = 0
    }

    /**
     * Assigned only in OnStart; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _arbitrationCache: ArbitrationAuctionClaimCache
    /**
     * Set only by the less or exceeds branches of isOdometerValid and cleared on each text change,
     * so a repeat Next press without edits skips the recheck.
     */
    private var isContinueBtnEnabled: Boolean = false
    /**
     * While true, inputIsValid accepts any text, the mileage box is disabled and Next tries the
     * odometer question instead.
     */
    private var shouldLaunchOdometerQuestion: Boolean = false

    private val _navigation: SingleLiveEvent<ArbitrationOdometerNavigation> = SingleLiveEvent()
    val navigation: SingleLiveEvent<ArbitrationOdometerNavigation>
        get() = _navigation

    /**
     * Kept as typed; each reader parses it itself, and only the MileageTextChanged check strips
     * commas.
     */
    private var currentMileage: String = ""
    private var auctionId = ""

    init {
        val evidenceDisclaimer = platformResources.getString(
            R.string.odometer_disclaimer_updated, MILEAGE_LIMIT_DIFF
        )
        val evidenceExceeds = platformResources.getString(R.string.exceeds)
        val carMileage = platformResources.getString(R.string.car_mileage, MIN_MILEAGE)
        val odometerExplained = platformResources.getString(R.string.odometer_evidence_disclaimer)
        val startArbitration = platformResources.getString(R.string.start_arbitration)

        // Set here so every later !! on the state value holds; the reading stays
        // Odo_target_reading until OnStart copies the cache's value.
        _viewState.value = ArbitrationOdometerViewState(
            currentOdometerReading = Odo_target_reading,
            exceedsTextVisibility = false,
            canContinue = false,
            hasOdometerError = false,
            exceedsString = evidenceExceeds,
            exceedsReading = carMileage,
            ccDisclaimerText = odometerExplained,
            nextBtnText = startArbitration,
            isMileageTextBoxEnabled = true,
            odometerHeaderText = evidenceDisclaimer
        )
    }

    override fun handleUIEvent(event: ArbitrationOdometerUIEvent) {
        when(event) {
            is ArbitrationOdometerUIEvent.OnStart -> {
                auctionId = event.auctionId
                _arbitrationCache = issueProvider.getCacheInstance(auctionId)
                _arbitrationCache.setCurrentScreenTitle(platformResources.getString(R.string.start_an_arbitration))
                _arbitrationCache.clearCurrentSectionAndQuestion()
                _viewState.value = _viewState.value!!.copy(currentOdometerReading = _arbitrationCache.odometerReading, hasOdometerError = false)
            }
            is ArbitrationOdometerUIEvent.MileageTextChanged -> {
                currentMileage = event.mileage
                // Any edit withdraws an earlier out-of-range acknowledgement, so the next Next
                // press reruns isOdometerValid.
                isContinueBtnEnabled = false
                // "1,200" parses to 1200.0 and enables Next, "0" disables it, and "abc" gives
                // null, which is not 0.0, so it passes; blank text passes the first test but fails
                // inputIsValid unless the question flag is set.
                val enabled = (currentMileage.isEmpty() || (currentMileage.replace(",", "").toDoubleOrNull() != 0.0)) && inputIsValid()
                val evidenceDisclaimer = platformResources.getString(R.string.odometer_evidence_disclaimer)
                val startArbitration = platformResources.getString(R.string.start_arbitration)
                _viewState.value = _viewState.value!!.copy(canContinue = enabled, hasOdometerError = false, ccDisclaimerText = evidenceDisclaimer, exceedsTextVisibility = false, nextBtnText = startArbitration)
            }
            is ArbitrationOdometerUIEvent.ArbitrationPolicyLinkClicked -> {
                // Reports the auctionId saved by OnStart, empty if none has arrived.
                val event = AnalyticsEvent.ArbitrationEventsV2.ArbitrationPolicyViewed(
                    auctionId = auctionId,
                    source = "arb_intake_v2",
                    intakeVersion = "v2"
                )
                sendAnalyticsEventsUseCase.trackEvent(event)
            }
            is ArbitrationOdometerUIEvent.ShouldLaunchOdometerQuestion -> {
                shouldLaunchOdometerQuestion = event.shouldLaunch
                _viewState.value = _viewState.value!!.copy(canContinue = inputIsValid(), hasOdometerError = false, isMileageTextBoxEnabled = !event.shouldLaunch)
            }
            is ArbitrationOdometerUIEvent.NextButtonClicked -> {
                if (shouldLaunchOdometerQuestion) {
                    // Navigates only if the cache accepts the odometer question; on false nothing
                    // else happens.
                    if (_arbitrationCache.setCurrentQuestionAsOdometer()) {
                        // toIntOrNull reads the raw text, so blank or comma-grouped input such as
                        // "1,200" is stored as 0.
                        _arbitrationCache.currentOdometerValue = currentMileage.toIntOrNull() ?: 0
                        _navigation.value = ArbitrationOdometerNavigation.Continue(ArbitrationNavigation.ISSUE_DETAILS)
                    }
                } else {
                    // Example: recorded 50000, typed 49000; the first press runs isOdometerValid,
                    // which shows the less error and a Continue label and sets the flag; if the
                    // cache rejects 49000 the ineligible event is sent, and a second unedited
                    // press goes straight to ISSUE_LIST.
                    if (isContinueBtnEnabled || isOdometerValid()) {
                        _arbitrationCache.currentOdometerValue = currentMileage.toIntOrNull() ?: 0
                        _navigation.value = ArbitrationOdometerNavigation.Continue(ArbitrationNavigation.ISSUE_LIST)
                    } else {
                        sendArbitrationClaimIneligibleEvent()
                    }
                }
            }
        }
    }

    // Updates the error UI for the entered mileage and returns the cache's validity verdict
    private fun isOdometerValid(): Boolean {
        // Cleared first so only the two out-of-range branches below can leave the flag set.
        isContinueBtnEnabled = false
        val odometerReading = _arbitrationCache.odometerReading
        val mileage = currentMileage.toIntOrNull()
        val isAutoEligibility = _arbitrationCache.getIsAutoSell()
        // The returned verdict comes only from the cache; the branches below shape the UI and
        // never alter it.
        val odometerIsValid = _arbitrationCache.isOdometerValid(mileage)
        var mileageDiff: Int? = 0
        var errorTitle = platformResources.getString(R.string.exceeds)
        var evidenceDisclaimer = platformResources.getString(R.string.odometer_evidence_disclaimer)
        var mainButtonText = platformResources.getString(R.string.start_an_arbitration)

        val showErrorUI: Boolean
        val showEvidenceWithMileageDisclaimer: Boolean

        // Checked in order: unparseable text, any value below the recording, then an overshoot
        // that counts only for auto-sell auctions; a non-auto-sell overshoot falls to the last
        // branch with no error.
        if (mileage == null) {
            showErrorUI = false
            showEvidenceWithMileageDisclaimer = true
            mileageDiff = null
        } else if (mileage < odometerReading) {
            showErrorUI = true
            showEvidenceWithMileageDisclaimer = true
            mileageDiff = mileage - odometerReading
            errorTitle = platformResources.getString(R.string.less)
            evidenceDisclaimer = platformResources.getString(R.string.odometer_evidence_disclaimer_less)
            mainButtonText = platformResources.getString(R.string.strContinue)
            isContinueBtnEnabled = true
        } else if (mileage > odometerReading + MILEAGE_LIMIT_DIFF && isAutoEligibility) {
            showErrorUI = true
            showEvidenceWithMileageDisclaimer = true
            mileageDiff = mileage - odometerReading
            errorTitle = platformResources.getString(R.string.exceeds)
            evidenceDisclaimer = platformResources.getString(R.string.odometer_evidence_disclaimer_exceeds)
            mainButtonText = platformResources.getString(R.string.strContinue)
            isContinueBtnEnabled = true
        } else {
            showErrorUI = false
            showEvidenceWithMileageDisclaimer = false
            mileageDiff = 0
        }

        // A null diff, from unparseable text, selects the invalid title and the plain
        // odometer-reading label.
        val errorTitleLabel = if (mileageDiff == null) {
            platformResources.getString(R.string.invalid)
        } else {
            errorTitle
        }

        val diffAmountLabel = if (mileageDiff != null) {
            platformResources.getString(R.string.car_mileage, mileageDiff)
        } else {
            platformResources.getString(R.string.odometer_reading)
        }

        // Zero or unparseable mileage disables Next even when no error block is shown.
        val isNextEnabled = mileage != null && mileage != 0

        _viewState.value = _viewState.value!!.copy(canContinue = isNextEnabled, hasOdometerError = showErrorUI, exceedsString = errorTitleLabel, exceedsReading = diffAmountLabel, ccDisclaimerText = evidenceDisclaimer, exceedsTextVisibility = showEvidenceWithMileageDisclaimer, nextBtnText = mainButtonText)
        return odometerIsValid
    }

    private fun inputIsValid(): Boolean {
        // Only plain spaces are dropped, so text of tabs alone still counts as input.
        val validInput = currentMileage.filter { it != ' ' }
        return shouldLaunchOdometerQuestion || validInput.isNotEmpty()
    }

    private fun sendArbitrationClaimIneligibleEvent() {
        // Null details or fields fall back to empty strings for text and -1 for odometer and
        // price.
        val auctionDetails = reportIssueUseCase.getCachedAuctionDetails()
        val userId = sessionInfoProvider.getUserId()
        val dealerId = sessionInfoProvider.getDealerId()
        val vin = auctionDetails?.vin ?: ""
        val mileage = auctionDetails?.odometer ?: -1
        // Shadows the property and comes from the cached auction details, not from OnStart.
        val auctionId = auctionDetails?.auctionId ?: ""
        val carMake = auctionDetails?.make ?: ""
        val carModel = auctionDetails?.model ?: ""
        val carYear = auctionDetails?.year ?: ""
        val price = auctionDetails?.price ?: -1
        val auctionDate = auctionDetails?.date ?: ""
        // Formatted with the US locale in the device's default time zone.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date().time)
        val event = AnalyticsEvent.ArbitrationClaimIneligible(userId = userId, dealerId = dealerId, auctionId = auctionId, vin = vin, odometer = mileage, vehicleMake = carMake, vehicleModel = carModel, vehicleYear = carYear, price = price, wonDate = auctionDate, arbitrationAttemptDate = date)
        sendAnalyticsEventsUseCase.trackEvent(event)
    }
}
