/*
 * Serializable lane record holding EULA text and its integer version.
 */
package com.aldavex.android.remote.model.customeula

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eulaVersion is an Int, the same type AcceptEulaRequest carries.
 */
@Serializable
data class LaneRecordResponse(
    @SerialName("laneId")
    val laneId: String,
    @SerialName("eulaText")
    val eulaText: String,
    @SerialName("eulaVersion")
    val eulaVersion: Int,
)
