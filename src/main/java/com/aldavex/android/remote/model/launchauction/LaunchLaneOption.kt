/*
 * Holds one lane choice decoded with kotlinx.serialization, nesting the live durations it allows.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so explicit JSON nulls decode without error.
 */
@Serializable
data class LaunchLaneOption(val key: String?,
                            val title: String?,
                            val description: String?,
                            @SerialName("live_duration_options")
                            val liveDurationOptions: List<LaunchLiveDurationOptions>?)
