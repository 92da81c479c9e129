/*
 * A closed set of report-issue messages: two confirmations that each carry a title and a text, and
 * an error whose text may be null.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

sealed class ReportIssueMessage {
    data class ReportIssueConfirmation(val title: String, val message: String) :
        ReportIssueMessage()

    data class CancelChangesConfirmation(val title: String, val message: String) :
        ReportIssueMessage()

    data class Error(val message: String?) : ReportIssueMessage()
}
