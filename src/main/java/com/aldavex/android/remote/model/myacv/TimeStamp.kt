package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A moment as epoch seconds and as the server's formatted text.
 */
@Serializable
data class TimeStamp(
    val timestamp: Long,
    @SerialName("date_time") val dateTime: String,
)
