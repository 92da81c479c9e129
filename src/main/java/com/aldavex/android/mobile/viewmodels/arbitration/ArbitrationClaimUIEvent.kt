/*
 * Lists the events the arbitration claim screen sends its view model: start with auction data,
 * back press, page navigation, or viewing a submitted claim.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

sealed class ArbitrationClaimUIEvent {
    data class OnStart(
        val auctionId: String,
        val conditionReportString: String,
        val odometerValue: Int,
        val isAutoSell: Boolean
    ) : ArbitrationClaimUIEvent()
    object OnBackButtonPressed : ArbitrationClaimUIEvent()
    data class NavigateTo(val issuePage: ArbitrationNavigation): ArbitrationClaimUIEvent()
    data class ViewSubmittedArb(val auctionId: String): ArbitrationClaimUIEvent()
}
