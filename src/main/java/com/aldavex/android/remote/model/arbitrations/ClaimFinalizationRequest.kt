/*
 * Serializable request body that finalizes a claim, carrying the auction, creator, condition
 * report template, complaints, feedback and an optional odometer reading.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClaimFinalizationRequest(
    @SerialName("auctionId")
    val auctionId: Int,
    @SerialName("createdById")
    val userId: Int,
    @SerialName("conditionReportTemplateName")
    val crTemplateName: String,
    @SerialName("conditionReportTemplateVersion")
    val crTemplateVersion: Int,
    @SerialName("complaints")
    val complaints: List<ClaimComplaint> = emptyList(),
    @SerialName("feedback")
    val feedBack: String,
    @SerialName("odometerInput")
    val odometerInput: Int?,
)
