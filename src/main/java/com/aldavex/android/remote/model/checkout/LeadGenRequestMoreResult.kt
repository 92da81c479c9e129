/*
 * Serializable reply holding a nullable status and a message that must be present when decoding.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.Serializable

@Serializable
data class LeadGenRequestMoreResult(
    val status: String?,
    val message: String
)
