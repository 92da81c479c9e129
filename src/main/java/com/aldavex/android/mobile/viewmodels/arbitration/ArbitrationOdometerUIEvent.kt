/*
 * Events the odometer screen sends its view model; OnStart must arrive first, as it sets the
 * auction and loads the claim cache.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

sealed class ArbitrationOdometerUIEvent {
    data class MileageTextChanged(val mileage: String) : ArbitrationOdometerUIEvent()
    data class OnStart(val auctionId: String) : ArbitrationOdometerUIEvent()
    object NextButtonClicked : ArbitrationOdometerUIEvent()
    object ArbitrationPolicyLinkClicked : ArbitrationOdometerUIEvent()
    data class ShouldLaunchOdometerQuestion(val shouldLaunch: Boolean) : ArbitrationOdometerUIEvent()
}
