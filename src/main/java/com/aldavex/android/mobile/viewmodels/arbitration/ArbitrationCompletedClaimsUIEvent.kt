/*
 * Events for the completed-claims list: start with an auction id, or an item click with a nullable
 * id.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

sealed class ArbitrationCompletedClaimsUIEvent {
    data class OnStart(val auctionId: String) : ArbitrationCompletedClaimsUIEvent()

    data class ArbitrationItemClicked(val id: Int?) : ArbitrationCompletedClaimsUIEvent()
}
