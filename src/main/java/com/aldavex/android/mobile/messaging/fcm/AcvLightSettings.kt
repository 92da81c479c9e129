/*
 * Serializable light settings: a color string plus on and off durations.
 */
package com.aldavex.android.mobile.messaging.fcm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcvLightSettings(
    val color: String,
    @SerialName("light_on_duration_millis") val durationOnMillis: Int,
    @SerialName("light_off_duration_millis") val durationOffMillis: Int,
)
