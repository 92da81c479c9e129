/*
 * One-off messages the report issue view model posts for the screen: an error text, or a titled
 * confirmation prompt.
 */
package com.aldavex.android.mobile.viewmodels

/**
 * Messages for the report issues screen
 */

sealed class ReportIssueMessage {

    data class Error(val message: String) : ReportIssueMessage()
    data class ReportIssueConfirmation(val title: String, val message: String) : ReportIssueMessage()
    data class CancelChangesConfirmation(val title: String, val message: String) : ReportIssueMessage()

}
