/*
 * Builds the request body for submitting additional evidences, encoded by kotlinx.serialization
 * with capitalized key names.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitAdditionalEvidencesRequest(
    @SerialName("AuctionId")
    val auctionId: Int,
    @SerialName("UserId")
    val userId: Int,
    @SerialName("Evidences")
    val evidences: List<AdditionalEvidences> = listOf()
)
