/*
 * Defines the UI events for arbitration management. Because the class is sealed, a when over it
 * can cover all four cases without an else branch.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel

import com.aldavex.android.remote.model.arbitrations.ComplaintDetails

sealed class ArbitrationManagementUIEvent {
    object RequestArbitrationInfo : ArbitrationManagementUIEvent()
    object ArbitrationClaimStarted : ArbitrationManagementUIEvent()
    object ArbitrationAdditionalEvidenceSubmitted : ArbitrationManagementUIEvent()
    /**
     * This is the only event that carries data. As a data class, two instances with equal
     * ComplaintDetails compare equal.
     */
    data class ArbitrationClaimSelected(val complaintDetails: ComplaintDetails) :
        ArbitrationManagementUIEvent()
}
