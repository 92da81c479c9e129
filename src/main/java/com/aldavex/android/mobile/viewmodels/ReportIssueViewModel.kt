/*
 * Drives the report issue screen: init parses a JSON details string into auction details and an
 * action embedded inside them, then posts the first view state and a screen-loaded analytics
 * event. The screen forwards UI events to onUIEvent, which stores the notes, asks for confirmation
 * before sending or discarding, and posts navigation when finished. Sending calls the use case on
 * the io thread with loading shown, then either quits with an OK result or posts an error and
 * clears loading. init must succeed before any event that reads auctionAction, auctionDetails or
 * the current view state, since those are lateinit or read with !!.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.base.BaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.ReportIssueUseCase
import com.aldavex.android.remote.exception.NetworkError
import com.aldavex.android.remote.exception.UnknownException
import com.aldavex.android.remote.model.reportissue.AuctionAction
import com.aldavex.android.repo.model.reportissue.AuctionDetails
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.rxkotlin.subscribeBy

class ReportIssueViewModel(
    private val reportIssueUseCase: ReportIssueUseCase,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources,
    private val analytics: SendAnalyticsEventsUseCase
) : BaseViewModel() {

    /**
     * Both are set only in init; reading one before its parse has succeeded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var auctionAction: AuctionAction
    private lateinit var auctionDetails: AuctionDetails

    private val _viewState = MutableLiveData<ReportIssueViewState>()
    val viewState: LiveData<ReportIssueViewState> = _viewState

    private val _message = MutableLiveData<ReportIssueMessage>()
    val message: LiveData<ReportIssueMessage> = _message

    private val _navigation = MutableLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = _navigation

    /**
     * Read from resources on every access, so the view state's max length and the NotesChanged
     * check use the same value.
     */
    private val maxChars
        get() = platformResources.getInt(R.integer.max_issue_char_count)
    /**
     * Latest text from NotesChanged; it stays empty until the user types, which both GoBack and
     * the send button rely on.
     */
    private var issueNotes = ""

    fun init(detailsStr: String) {

        try {
            // extraDetails holds a second JSON string that is parsed into the action; a syntax
            // error in either parse lands in the catch, so no view state or analytics event is
            // posted.
            auctionDetails = Gson().fromJson(detailsStr, AuctionDetails::class.java)
            auctionAction = Gson().fromJson(auctionDetails.extraDetails, AuctionAction::class.java)

            sendInitialViewState()
            analytics.trackEvent(
                AnalyticsEvent.AuctionIssueDetailScreenLoaded(
                    auctionDetails.auctionId,
                    auctionDetails.dealerId
                )
            )
        } catch (e: JsonSyntaxException) {
            _message.postValue(ReportIssueMessage.Error(platformResources.getString(R.string.generic_error)))
        }

    }

    private fun sendInitialViewState() {

        // Starts from the new-issue layout, with notes input and send button shown, and switches
        // to a read-only layout when the action already carries an issue.
        var createNewIssueViewState = getCreateNewIssueViewState()

        auctionAction.issue?.let {

            // Only the first note is shown; with two notes, notes[0].note is used and the second
            // is ignored.
            val existingNotes = if (it.notes.isNullOrEmpty()) {
                ""
            } else {
                it.notes[0].note
            }

            val updateExistingState = createNewIssueViewState.copy(
                issueStatusText = auctionAction.subText ?: "",
                isIssueStatusVisible = true,
                isIssueNotesVisible = false,
                isIssueDetailsVisible = true,
                isSendButtonVisible = false,
                issueDetailsText = existingNotes
            )

            createNewIssueViewState = updateExistingState
        }

        _viewState.postValue(createNewIssueViewState)
    }

    private fun getCreateNewIssueViewState(): ReportIssueViewState {

        return ReportIssueViewState(
            title = auctionDetails.title,
            headingTitle = auctionAction.detailHeading,
            hintTitle = auctionAction.detailPlaceholder,
            notesMaxLength = maxChars,
            isIssueStatusVisible = false,
            isIssueNotesVisible = true,
            isIssueDetailsVisible = false,
            isSendButtonVisible = true,
            isLoading = false
        )
    }

    fun onUIEvent(event: ReportIssueUIEvent) {
        when (event) {
            is ReportIssueUIEvent.NotesChanged -> {
                // Reaching the limit is enough to post the error; with a limit of 500, a
                // 500-character text already triggers it, yet the notes are still stored.
                if (event.newNotes.length >= maxChars) {
                    _message.postValue(ReportIssueMessage.Error(platformResources.getString(R.string.max_chars_exceeded)))
                }
                issueNotes = event.newNotes
            }
            is ReportIssueUIEvent.SendButtonClicked -> handleSendButtonClicked()
            is ReportIssueUIEvent.ReportIssueConfirmed -> sendIssueToServer()
            is ReportIssueUIEvent.GoBack -> {
                // Asks before discarding only when notes were typed and the action is not
                // disabled; a null disabled flag counts as not disabled.
                if (issueNotes.isNotEmpty() && auctionAction.disabled != true) {
                    _message.postValue(
                        ReportIssueMessage.CancelChangesConfirmation(
                            platformResources.getString(R.string.confirm_cancel),
                            message = platformResources.getString(R.string.confirm_cancel_message)
                        )
                    )
                } else {
                    _navigation.postValue(NavigationEvent.QuitWithResultCancelled)
                }
            }
            is ReportIssueUIEvent.CancelChangesConfirmed -> _navigation.postValue(
                NavigationEvent.QuitWithResultCancelled
            )
        }
    }

    private fun handleSendButtonClicked() {
        // isNotBlank rejects notes made only of spaces, while GoBack's isNotEmpty still treats
        // such notes as unsaved changes.
        if (issueNotes.isNotBlank()) {
            _message.postValue(
                ReportIssueMessage.ReportIssueConfirmation(
                    platformResources.getString(R.string.title_submit_issue),
                    platformResources.getString(R.string.message_submit_issue)
                )
            )
        } else {
            _message.postValue(ReportIssueMessage.Error(platformResources.getString(R.string.error_required_field3)))
        }
    }

    private fun sendIssueToServer() {

        // The !! assumes init already posted a view state; because postValue applies
        // asynchronously, value may not yet hold the most recent post.
        _viewState.postValue(
            _viewState.value!!.copy(isLoading = true)
        )

        // The use case runs on threadProvider.io and its callbacks run on threadProvider.ui, and
        // the subscription is passed to addToDisposable.
        addToDisposable(
            reportIssueUseCase.reportIssue(
                auctionDetails.auctionId,
                auctionDetails.dealerId,
                auctionAction.actionType,
                issueNotes
            )
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .subscribeBy(
                    onError = {
                        if (it is NetworkError) {
                            // Reached only for errors that are also NetworkError: UnknownException
                            // gets the generic text and others show their own message. Errors of
                            // any other type post no message, and every error turns loading off.
                            if (it is UnknownException) {
                                _message.postValue(
                                    ReportIssueMessage.Error(
                                        platformResources.getString(
                                            R.string.generic_error
                                        )
                                    )
                                )
                            } else {
                                _message.postValue(ReportIssueMessage.Error(it.message!!))
                            }
                        }
                        _viewState.postValue(
                            _viewState.value!!.copy(
                                isLoading = false
                            )
                        )
                    },
                    onComplete = {
                        _navigation.postValue(NavigationEvent.QuitWithResultOK)
                    }
                )
        )
    }
}
