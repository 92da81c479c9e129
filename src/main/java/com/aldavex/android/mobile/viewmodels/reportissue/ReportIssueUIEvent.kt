/*
 * Lists the user actions the report-issue screen sends to ReportIssueViewModel.onUIEvent, which
 * handles every case.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

sealed class ReportIssueUIEvent {
    data class NotesChanged(val newNotes: String) : ReportIssueUIEvent()
    object SendButtonClicked : ReportIssueUIEvent()
    object GoBack : ReportIssueUIEvent()
    object ReportIssueConfirmed : ReportIssueUIEvent()
    object CancelChangesConfirmed : ReportIssueUIEvent()
}
