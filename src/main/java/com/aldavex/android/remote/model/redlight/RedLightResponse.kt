/*
 * Carries an integer value with its name; both keys are required when decoding.
 */
package com.aldavex.android.remote.model.redlight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedLightResponse(
    @SerialName("value")
    val value: Int,
    @SerialName("value_name")
    val valueName: String
)
