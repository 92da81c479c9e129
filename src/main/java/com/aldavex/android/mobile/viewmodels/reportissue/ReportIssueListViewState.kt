/*
 * Immutable state for the issue list: a loading flag and the rows, starting as loading with no
 * rows.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

data class ReportIssueListViewState(
    val isLoading : Boolean = true,
    val issueList: List<Issue> = emptyList()
    )
