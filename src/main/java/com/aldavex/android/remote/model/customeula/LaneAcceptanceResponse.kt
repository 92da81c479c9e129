/*
 * Serializable flag for whether a numeric user accepted a lane.
 */
package com.aldavex.android.remote.model.customeula

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaneAcceptanceResponse(
    @SerialName("userId")
    val userId: Int,
    @SerialName("laneId")
    val laneId: String,
    @SerialName("accepted")
    val accepted: Boolean,
)
