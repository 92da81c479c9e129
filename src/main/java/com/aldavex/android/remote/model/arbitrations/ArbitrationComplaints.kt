/*
 * Serializable model pairing an arbitration's integer id with its list of complaint details,
 * mapped to the JSON keys arbitrationId and complaints.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArbitrationComplaints(
    @SerialName("arbitrationId")
    val arbitrationId: Int,
    @SerialName("complaints")
    val complaints: List<ComplaintDetails>
)
