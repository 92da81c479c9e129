package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

/**
 * A file already submitted as evidence of an arbitration complaint.
 */
@Serializable
data class Evidence(
    val fileName: String,
    val url: String,
)
