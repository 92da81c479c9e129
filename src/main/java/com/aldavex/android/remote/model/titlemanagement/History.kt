package com.aldavex.android.remote.model.titlemanagement

import kotlinx.serialization.Serializable

/**
 * One event of a title's or an arbitration's history; timestamp is an ISO date-time string.
 */
@Serializable
data class History(
    val timestamp: String,
    val title: String,
    val description: String,
)
