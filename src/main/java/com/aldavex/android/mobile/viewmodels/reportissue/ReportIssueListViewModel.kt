/*
 * Drives the screen that lists the actions a dealer can report on an auction. init stores the
 * auction details and condition report, reads the VIEW_SUBMITTED_ARB flag once, caches the
 * details, tracks a screen view, seeds a default state and turns the JSON in extraDetails into
 * Issue rows. A toggle tap sends the new value through reportIssue, which on completion calls
 * refreshIssues to fetch fresh details and parse them again. Other taps open one of three
 * activities. init must run before any event, because auctionDetails is lateinit and every state
 * update copies the current _viewState value with !!.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity
import com.aldavex.android.mobile.activity.reportissue.IssueActivity
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.postAuctionFinalization.home.view.PostAuctionFinalizationActivity
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase
import com.aldavex.android.core.formatErrorMessage
import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.reportissue.AuctionAction
import com.aldavex.android.repo.model.reportissue.AuctionDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ReportIssueListViewModel(
    private val reportIssueUseCase: ReportIssueUseCase,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider,
    private val platformResources: PlatformResources,
    private val featureFlagProvider: FeatureFlagProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
) : SingleViewStateBaseViewModel<ReportIssueListViewState, ReportIssueListUIEvent>() {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var auctionDetails: AuctionDetails
    /**
     * May be null; it is only forwarded unchanged to the arbitration claim screen.
     */
    private var conditionReportStr: String? = null
    /**
     * Snapshot of the flag taken in init, so a later change to the flag has no effect until init
     * runs again.
     */
    private var viewSubmittedArb: Boolean = false

    fun init(auctionDetails: AuctionDetails, conditionReportStr: String?) {
        this.auctionDetails = auctionDetails
        this.conditionReportStr = conditionReportStr
        viewSubmittedArb =
            featureFlagProvider.isFeatureEnabled(FeatureFlags.VIEW_SUBMITTED_ARB)

        reportIssueUseCase.cacheAuctionDetails(auctionDetails)
        sendAnalyticsEventsUseCase.trackEvent(
            AnalyticsEvent.IssueScreenViewed(
                auctionDetails.auctionId,
                auctionDetails.dealerId
            )
        )
        // Seeds isLoading = true with an empty list. It must come before parseAuctionDetails,
        // which copies this value with !!. If parsing finds no data, isLoading stays true.
        _viewState.value = ReportIssueListViewState(
        )
        parseAuctionDetails(auctionDetails)
    }

    override fun handleUIEvent(event: ReportIssueListUIEvent) {
        when (event) {
            is ReportIssueListUIEvent.ToggleClicked -> {
                // A clickable toggle sends the negation of its current checked state.
                if (event.issue.isClickable) {
                    reportIssue(event.issue.actionType, event.issue.isToggleChecked.not())
                } else {
                    // A non-clickable row sends no request and only shows the
                    // info_msg_issue_exists text.
                    _message.value = Message.Error(
                        platformResources.getString(R.string.info_msg_issue_exists)
                    )
                }
            }
            is ReportIssueListUIEvent.ViewClicked -> {
                // A clickable arbitration claim opens the post-auction screen when the claim
                // already exists in the arbitration service, and starts a new claim otherwise.
                // Every other clickable row opens IssueActivity.
                if (event.issue.isClickable) {
                    if (event.issue.isArbClaim) {
                        if (event.issue.existsInArbService) {
                            PostAuctionFinalizationActivity.launch(event.activity)
                        } else {
                            // A "v2" start-arbitration event is tracked before the claim screen
                            // opens.
                            sendAnalyticsEventsUseCase.trackEvent(
                                AnalyticsEvent.ArbitrationEventsV2.StartAnArbitration(
                                    auctionDetails.auctionId,
                                    "v2"
                                )
                            )
                            ArbitrationClaimActivity.launch(
                                event.activity,
                                auctionDetails.auctionId,
                                conditionReportStr,
                                auctionDetails.odometer,
                                auctionDetails.isAutoSell,
                                101010
                            )
                        }
                    } else {
                        // The tapped row's position is forwarded with the auction details.
                        IssueActivity.launch(
                            auctionDetails,
                            event.activity,
                            22,
                            event.position
                        )
                    }
                } else {
                    _message.value = Message.Error(
                        platformResources.getString(R.string.info_msg_issue_exists)
                    )
                }
            }
        }
    }

    /**
     * Fetches the auction actions again. On success it tracks another screen-viewed event, clears
     * loading and parses the returned details. On error it reports the failure, shows
     * generic_error and clears loading.
     */
    private fun refreshIssues() {
        _viewState.value = _viewState.value!!.copy(
            isLoading = true
        )
        compositeDisposable += reportIssueUseCase.getAuctionActions(
            auctionDetails.auctionId, auctionDetails.dealerId
        ).applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = {
                errorReporter.reportError(
                        RequestNotCompleted(
                                "Unable to refresh Issue List for auction Id ${auctionDetails.auctionId} and dealer Id ${auctionDetails.dealerId} with error message ${it.formatErrorMessage()}", it
                        )
                )
                _message.value = Message.Error(platformResources.getString(R.string.generic_error))
                _viewState.value = _viewState.value!!.copy(
                        isLoading = false
                )
            },
            onSuccess = {
                sendAnalyticsEventsUseCase.trackEvent(
                    AnalyticsEvent.IssueScreenViewed(
                        auctionDetails.auctionId,
                        auctionDetails.dealerId
                    )
                )
                _viewState.value = _viewState.value!!.copy(
                    isLoading = false
                )
                parseAuctionDetails(it)
            }
        )
    }

    /**
     * The flag is sent as text, so true becomes "true". Success does not change the list directly;
     * it calls refreshIssues, so the checked state shown always comes from the server's reply.
     */
    private fun reportIssue(
        actionType: String,
        value: Boolean
    ) {
        // postValue queues the loading state for the main thread instead of setting it at once.
        _viewState.postValue(_viewState.value!!.copy(isLoading = true))
        compositeDisposable += reportIssueUseCase.reportIssue(
            auctionDetails.auctionId,
            auctionDetails.dealerId,
            actionType,
            value.toString()
        ).subscribeOn(threadProvider.io)
            .observeOn(threadProvider.ui)
            .subscribeBy(
                onError = {
                    errorReporter.reportError(
                            RequestNotCompleted(
                                    "Unable to report toggle based issue for auction Id ${auctionDetails.auctionId} and dealer Id ${auctionDetails.dealerId} with error message ${it.formatErrorMessage()}", it
                            )
                    )
                    _message.value = Message.Error(
                            platformResources.getString(
                                    R.string.generic_error
                            )
                    )
                    _viewState.value = _viewState.value!!.copy(
                            isLoading = false
                    )
                },
                onComplete = {
                    refreshIssues()
                }
            )
    }

    /**
     * Turns extraDetails, a JSON envelope whose data holds a list of AuctionAction, into Issue
     * rows. Only TEXT and TOGGLE actions are kept. When data is null it posts generic_error and
     * leaves the view state untouched.
     */
    private fun parseAuctionDetails(auctionDetails: AuctionDetails) {

        // The TypeToken keeps the generic arguments, so Gson can build the nested
        // ApiEnvelope<ArrayList<AuctionAction>>.
        val type = object : TypeToken<ApiEnvelope<ArrayList<AuctionAction>>>() {}.type
        val apiEnvelope =
            Gson().fromJson<ApiEnvelope<ArrayList<AuctionAction>>>(
                auctionDetails.extraDetails,
                type
            )
        val auctionActionList = apiEnvelope.data

        if (auctionActionList != null) {
            val issueList = arrayListOf<Issue>()

            auctionActionList.forEach {
                // Actions with any other input type are dropped without a message.
                if (it.inputType == "TEXT" || it.inputType == "TOGGLE") {
                    // Enabled actions are clickable; otherwise only a submitted arbitration can be viewed
                    val isClickable = when {
                        // disabled must be exactly false; null counts as not enabled. Example:
                        // disabled = null with the flag on and existsInArbService = true gives a
                        // clickable row, but existsInArbService = null gives a non-clickable one.
                        it.disabled != null && it.disabled!!.not() -> {
                            true
                        }
                        else -> {
                            viewSubmittedArb == true && it.existsInArbService == true
                        }
                    }
                    // The same flag-and-arbitration condition swaps the action text for the
                    // view_arbitration string.
                    val itemText =
                        if (viewSubmittedArb == true && it.existsInArbService == true) {
                            platformResources.getString(R.string.view_arbitration)
                        } else {
                            it.text
                        }

                    // isArbClaim needs both the ARBITRATION action type and the
                    // ARBITRATION_ISSUE_CLAIMS flag, and that flag is read on every parse. A
                    // toggle shows as checked whenever the action carries any issue object.
                    val issue = Issue(
                        viewType = it.inputType,
                        isClickable = isClickable,
                        title = itemText,
                        subTitle = it.subText,
                        isToggleView = it.inputType == "TOGGLE",
                        isArbClaim = it.actionType == ARBITRATION_ACTION_TYPE &&
                                featureFlagProvider.isFeatureEnabled(FeatureFlags.ARBITRATION_ISSUE_CLAIMS),
                        confirmationHeading = it.confirmationHeading,
                        confirmationDetail = it.confirmationDetail,
                        actionType = it.actionType,
                        existsInArbService = it.existsInArbService == true,
                        isToggleChecked = it.issue != null
                    )
                    issueList.add(issue)
                }

            }
            // The whole list is replaced, not merged, and loading is cleared.
            _viewState.value = _viewState.value!!.copy(
                isLoading = false,
                issueList = issueList
            )

        } else {
            _message.postValue(
                Message.Error(
                        platformResources.getString(
                                R.string.generic_error
                        )
                )
            )
        }
    }

    companion object {
        private const val ARBITRATION_ACTION_TYPE = "ARBITRATION"
    }


}
