package com.aldavex.android.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A private or event lane a saved auction may be launched into.
 */
@Serializable
data class LaneItem(
    val id: String,
    @SerialName("display_name") val displayName: String? = null,
)
