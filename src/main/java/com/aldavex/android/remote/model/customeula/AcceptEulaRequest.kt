/*
 * Serializable pairing of a lane id with an integer EULA version.
 */
package com.aldavex.android.remote.model.customeula

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptEulaRequest(
    @SerialName("laneId")
    val laneId: String,
    @SerialName("eulaVersion")
    val eulaVersion: Int,
)
