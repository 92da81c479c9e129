/*
 * Screen state for reporting an issue: titles, detail and status text, which sections and the send
 * button show, the notes length limit and a loading flag.
 */
package com.aldavex.android.mobile.viewmodels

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
    val isLoading: Boolean
)
