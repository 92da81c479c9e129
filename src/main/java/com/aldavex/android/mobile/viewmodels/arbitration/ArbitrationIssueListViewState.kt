/*
 * Immutable list-screen state; the view model replaces it through copy or a new instance.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

data class ArbitrationIssueListViewState(
    val issueList: List<ArbitrationIssueListItem>,
    val backPressedCallbackEnabled: Boolean = true,
    val shouldShowPolicyLink: Boolean = true,
    val subtitleText: String
)
