package com.aldavex.android.mobile.viewmodels

/**
 * Events to update the state of the report issues screen
 *
 */
sealed class ReportIssueUIEvent {

    /**
     * Sent on every edit; the view model keeps the latest text even when it reaches the character
     * limit.
     */
    data class NotesChanged(val newNotes: String) : ReportIssueUIEvent()
    /**
     * Follows a CancelChangesConfirmation dialog and always quits as cancelled.
     */
    object CancelChangesConfirmed : ReportIssueUIEvent()
    object SendButtonClicked : ReportIssueUIEvent()
    /**
     * Triggers the network call, so it must only follow a ReportIssueConfirmation.
     */
    object ReportIssueConfirmed : ReportIssueUIEvent()
    object GoBack : ReportIssueUIEvent()
}
