/*
 * Immutable state for the report-issue view: texts, visibility flags, notes length limit and
 * loading flag; details and status texts default to empty.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

data class ReportIssueViewState(
    val title: String,
    val headingTitle: String,
    val hintTitle: String,
    val issueDetailsText: String = "",
    val issueStatusText: String = "",
    val isIssueDetailsVisible: Boolean,
    val isIssueStatusVisible: Boolean,
    val isIssueNotesVisible: Boolean,
    val isSendButtonVisible: Boolean,
    val notesMaxLength: Int,
    val isLoading: Boolean,
)
