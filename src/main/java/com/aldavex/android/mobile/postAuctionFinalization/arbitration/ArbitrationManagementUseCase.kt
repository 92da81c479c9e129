/*
 * Implements ArbitrationManagementProvider on top of ArbitrationApi, unwrapping each response's
 * data and adding the session user id when extra evidence is submitted. setSelectedArbClaim copies
 * a ComplaintDetails into an ArbClaimDetails held in memory until it is cleared.
 * arbitrationClaimSubmitted sends on a channel that callers of observeArbitrationSubmittedStatus
 * receive from.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedEvidenceItem
import com.aldavex.android.remote.api.ArbitrationApi
import com.aldavex.android.remote.model.arbitrations.AdditionalEvidences
import com.aldavex.android.remote.model.arbitrations.ArbitrationComplaints
import com.aldavex.android.remote.model.arbitrations.ArbitrationResponse
import com.aldavex.android.remote.model.arbitrations.ComplaintDetails
import com.aldavex.android.remote.model.arbitrations.SubmitAdditionalEvidencesRequest
import kotlinx.coroutines.channels.Channel

class ArbitrationManagementUseCase(
    private val api: ArbitrationApi,
    private val sessionInfoProvider: SessionInfoProvider
) : ArbitrationManagementProvider {

    private var _selectedArbClaim: ArbClaimDetails? = null
    /**
     * This is a rendezvous channel, so send suspends until a receiver takes the value, and
     * arbitrationClaimSubmitted does not return while nobody is receiving.
     */
    private val dataChannel = Channel<Boolean>()

    override suspend fun getArbitrationData(auctionId: Int): ArbitrationResponse {
        // The !! throws NullPointerException when the response carries no data, and
        // getSubmittedArbitration behaves the same way.
        return api.getArbitrationStatusInfo(auctionId).data!!
    }

    override suspend fun arbitrationClaimSubmitted() {
        dataChannel.send(true)
    }

    override suspend fun getSubmittedArbitration(auctionId: Int): ArbitrationComplaints {
        return api.getArbitrationComplaints(auctionId).data!!
    }

    override fun setSelectedArbClaim(complaintDetails: ComplaintDetails) {
        _selectedArbClaim = ArbClaimDetails(
            complaintDetails.complaintId,
            complaintDetails.questionTitle,
            complaintDetails.feedback,
            complaintDetails.evidences
        )
    }

    override suspend fun submitAdditionalEvidences(
        complaintId: Int,
        auctionId: String,
        evidences: List<SavedEvidenceItem>
    ) {
        // auctionId.toInt() throws NumberFormatException for non-numeric text, and the session
        // user id is converted with toInt as well.
        api.submitAdditionalEvidences(
            complaintId,
            SubmitAdditionalEvidencesRequest(
                auctionId.toInt(),
                sessionInfoProvider.getUserId().toInt(),
                mapToAdditionalEvidenceRequest(evidences)
            )
        )
    }

    /**
     * Keeps only each saved item's publicUrl in the original order, and an empty input gives an
     * empty list.
     */
    private fun mapToAdditionalEvidenceRequest(evidences: List<SavedEvidenceItem>): List<AdditionalEvidences> {
        val additionalEvidences = mutableListOf<AdditionalEvidences>()
        evidences.forEach {
            additionalEvidences.add(
                AdditionalEvidences(
                    it.publicUrl
                )
            )
        }
        return additionalEvidences
    }

    override fun clearSelectedArbClaim() {
        _selectedArbClaim = null
    }

    override fun getSelectedArbClaim(): ArbClaimDetails? {
        return _selectedArbClaim
    }

    override fun observeArbitrationSubmittedStatus(): Channel<Boolean> {
        return dataChannel
    }


}
