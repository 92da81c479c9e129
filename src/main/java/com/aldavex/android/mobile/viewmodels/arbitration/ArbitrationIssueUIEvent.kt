/*
 * Closed set of inputs to the issue list view model; OnStart carries the auction id, and a
 * selection carries a possibly null item id.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

sealed class ArbitrationIssueUIEvent {
    data class OnStart(val auctionId: String) : ArbitrationIssueUIEvent()
    object OnResume : ArbitrationIssueUIEvent()
    object BackButtonClicked : ArbitrationIssueUIEvent()
    data class ArbitrationSectionSelected(val itemId: Int?) : ArbitrationIssueUIEvent()
    object ArbitrationPolicyLinkClicked : ArbitrationIssueUIEvent()
}
