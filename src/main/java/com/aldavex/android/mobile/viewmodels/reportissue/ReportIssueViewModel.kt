/*
 * Drives a screen for reporting an issue against an auction action. init parses the auction's
 * extraDetails JSON into an AuctionAction, posts the initial view state and tracks a screen-load
 * event. Typed notes are cached in issueNotes, and the send flow takes two steps: the send button
 * posts a confirmation, and only ReportIssueConfirmed calls the use case. Results reach the view
 * through three LiveData streams: screen state, one-off messages and navigation. GoBack and
 * ReportIssueConfirmed read lateinit fields, so init must have succeeded before those events
 * arrive.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.dagger.BaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase
import com.aldavex.android.remote.exception.NetworkError
import com.aldavex.android.remote.exception.UnknownException
import com.aldavex.android.remote.model.reportissue.AuctionAction
import com.aldavex.android.remote.model.reportissue.Data
import com.aldavex.android.repo.model.reportissue.AuctionDetails
import com.google.gson.Gson

import io.reactivex.rxkotlin.subscribeBy

class ReportIssueViewModel(
    private val reportIssueUseCase: ReportIssueUseCase,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources,
    private val featureFlagProvider: FeatureFlagProvider,
    private val analytics: SendAnalyticsEventsUseCase
) : BaseViewModel() {

    /**
     * Every later update copies the current value, so sendIssueToServer's !! needs a state already
     * posted by init.
     */
    private val _viewState = MutableLiveData<ReportIssueViewState>()
    val viewState: LiveData<ReportIssueViewState> = _viewState

    /**
     * Carries errors and the two confirmation dialogs; LiveData redelivers the latest value to a
     * new observer.
     */
    private val _message = MutableLiveData<ReportIssueMessage>()
    val message: LiveData<ReportIssueMessage> = _message

    /**
     * Carries how the screen exits: OK after a successful report, cancelled after back or a
     * confirmed cancel.
     */
    private val _navigation = MutableLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = _navigation

    /**
     * Read from resources on each access, so the length check and the view state use the same
     * value.
     */
    private val maxChars: Int
        get() = platformResources.getInt(R.integer.max_issue_char_count)

    // Parsed from the extra details of the auction passed to init
    private lateinit var auctionAction: AuctionAction

    /**
     * Set only when init receives a non-null auction.
     */
    private lateinit var auctionDetails: AuctionDetails

    // Keep a cached copy of the notes
    private var issueNotes: String = ""

    /**
     * A null auctionDetail or null extraDetails posts a generic error and leaves auctionAction
     * unset. When the flag is on, position selects an entry in the parsed list, so position 1
     * picks the second action, and an index past the end throws.
     */
    fun init(auctionDetail: AuctionDetails?, position: Int = 0) {
        auctionDetail?.let {
            auctionDetails = it
            it.extraDetails?.let {
                auctionAction = if (featureFlagProvider.isFeatureEnabled(FeatureFlags.IS_NEW_ARCH_REPORT_AN_ISSUE)) {
                    // Under the flag, extraDetails holds a wrapper that lists several actions;
                    // otherwise it holds a single AuctionAction object.
                    val data = Gson().fromJson(auctionDetails.extraDetails, Data::class.java)
                    data.data[position]
                } else {
                    Gson().fromJson(auctionDetails.extraDetails, AuctionAction::class.java)
                }
                // Runs only after auctionAction is assigned, because the view state reads its
                // heading and placeholder.
                sendInitialViewState()
                analytics.trackEvent(AnalyticsEvent.AuctionIssueDetailScreenLoaded(auctionDetails.auctionId, auctionDetails.dealerId))
            } ?: run {
                _message.postValue(ReportIssueMessage.Error(platformResources.getString(R.string.generic_error)))
            }
        } ?: run {
            _message.postValue(ReportIssueMessage.Error(platformResources.getString(R.string.generic_error)))
        }
    }

    /**
     * With an existing issue, this shows the first note and the action's subText read-only and
     * hides the editor and send button. An issue with no notes shows empty details text. Without
     * an issue, the editable create state is posted unchanged.
     */
    private fun sendInitialViewState() {
        // Check if there is an issue. If yes, display the content as a disabled state
        val initialState = getCreateNewIssueViewState().let {
            auctionAction.issue?.let { issue ->
                it.copy(
                    issueDetailsText = issue.notes.let { noteList -> if (!noteList.isNullOrEmpty()) noteList[0].note else "" },
                    issueStatusText = auctionAction.subText ?: "",
                    isIssueDetailsVisible = true,
                    isIssueStatusVisible = true,
                    isIssueNotesVisible = false,
                    isSendButtonVisible = false
                )
            } ?: it
        }
        _viewState.postValue(initialState)
    }

    /**
     * Gives the base state for a new issue: an editable notes field capped at maxChars, a visible
     * send button and no loader.
     */
    private fun getCreateNewIssueViewState() = ReportIssueViewState(
        title = auctionDetails.title,
        headingTitle = auctionAction.detailHeading,
        hintTitle = auctionAction.detailPlaceholder,
        isIssueDetailsVisible = false,
        isIssueStatusVisible = false,
        isIssueNotesVisible = true,
        isSendButtonVisible = true,
        notesMaxLength = maxChars,
        isLoading = false
    )

    fun onUIEvent(event: ReportIssueUIEvent) =
        when (event) {
            is ReportIssueUIEvent.NotesChanged -> {
                /// If the len of proposed text is above the limit, notify user
                if (event.newNotes.length >= maxChars) {
                    // The >= check warns when the limit is reached exactly: with a limit of 500, a
                    // 500-character text posts the error. The text is still stored below either
                    // way.
                    _message.postValue(ReportIssueMessage.Error(platformResources.getString(R.string.max_chars_exceeded)))
                }
                issueNotes = event.newNotes
            }

            is ReportIssueUIEvent.SendButtonClicked -> handleSendButtonClicked()

            is ReportIssueUIEvent.ReportIssueConfirmed -> sendIssueToServer()

            is ReportIssueUIEvent.GoBack -> {
                // Cancel is only needed if the user had entered something. Also, we don't want to cancel if the content is just being shown
                if (issueNotes.isNotEmpty() && auctionAction.disabled != true) {
                    // Use the cancel message and send the dialog event to the view
                    _message.postValue(
                        ReportIssueMessage.CancelChangesConfirmation(
                            platformResources.getString(R.string.confirm_cancel),
                            platformResources.getString(R.string.confirm_cancel_message)
                        )
                    )
                } else {
                    // Nothing would be lost here, because the notes are empty or the action is
                    // disabled, so the screen quits directly.
                    _navigation.postValue(NavigationEvent.QuitWithResultCancelled)
                }
            }

            is ReportIssueUIEvent.CancelChangesConfirmed -> _navigation.postValue(NavigationEvent.QuitWithResultCancelled)
        }

    /**
     * Notes that are empty or whitespace-only never reach the confirmation dialog; the actual send
     * waits for ReportIssueConfirmed.
     */
    private fun handleSendButtonClicked() {
        // Display confirmation message or error if issue note is blank
        if (issueNotes.isNotBlank()) {
            _message.postValue(
                ReportIssueMessage.ReportIssueConfirmation(
                    platformResources.getString(R.string.title_submit_issue),
                    platformResources.getString(R.string.message_submit_issue)
                )
            )
        } else {
            // This branch also covers notes that are all whitespace, which isNotEmpty in GoBack
            // would still treat as content.
            _message.postValue(ReportIssueMessage.Error(platformResources.getString(R.string.error_required_field3)))
        }
    }

    /**
     * Sends the cached notes with the auction and dealer ids and the action type, then clears the
     * loader on error or quits with OK on completion.
     */
    private fun sendIssueToServer() {
        // Set the progress bar to visible
        _viewState.postValue(_viewState.value!!.copy(isLoading = true))
        // The request runs on the io thread and its callbacks run on the ui thread; the
        // subscription is handed to addToDisposable.
        addToDisposable(reportIssueUseCase.reportIssue(auctionDetails.auctionId, auctionDetails.dealerId, auctionAction.actionType, issueNotes)
            .subscribeOn(threadProvider.io)
            .observeOn(threadProvider.ui)
            .subscribeBy(
                onError = { throwable ->
                    (throwable as? NetworkError)?. let {
                        // UnknownException is tested inside the NetworkError branch, so it only
                        // takes effect if it is a NetworkError subtype. Other NetworkErrors show
                        // their own message. Errors that are not NetworkError post no message and
                        // only clear the loader.
                        if (throwable is UnknownException) {
                            _message.postValue(ReportIssueMessage.Error(
                                platformResources.getString(R.string.generic_error))
                            )
                        } else {
                            // The message may be null for some exceptions, and it is passed
                            // through to the view as is.
                            _message.postValue(ReportIssueMessage.Error(throwable.message))
                        }
                    }
                    // Set the progress bar to invisible
                    _viewState.postValue(_viewState.value!!.copy(isLoading = false))
                },
                onComplete = {
                    _navigation.postValue(NavigationEvent.QuitWithResultOK)
                }
            )
        )
    }
}
