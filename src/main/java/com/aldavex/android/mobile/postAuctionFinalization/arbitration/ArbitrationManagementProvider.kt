/*
 * Declares the arbitration operations: suspending fetches and evidence submission, an in-memory
 * selected-claim slot that can be set, read and cleared, and a channel that signals a submitted
 * claim.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration

import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedEvidenceItem
import com.aldavex.android.remote.model.arbitrations.ArbitrationComplaints
import com.aldavex.android.remote.model.arbitrations.ArbitrationResponse
import com.aldavex.android.remote.model.arbitrations.ComplaintDetails
import kotlinx.coroutines.channels.Channel

interface ArbitrationManagementProvider {

    suspend fun getArbitrationData(auctionId: Int): ArbitrationResponse

    suspend fun arbitrationClaimSubmitted()

    suspend fun submitAdditionalEvidences(complaintId: Int, auctionId: String, evidences: List<SavedEvidenceItem>)

    suspend fun getSubmittedArbitration(auctionId: Int): ArbitrationComplaints

    fun setSelectedArbClaim(complaintDetails: ComplaintDetails)

    fun clearSelectedArbClaim()

    /**
     * Nullable, since no claim may be selected.
     */
    fun getSelectedArbClaim(): ArbClaimDetails?

    fun observeArbitrationSubmittedStatus(): Channel<Boolean>

}
