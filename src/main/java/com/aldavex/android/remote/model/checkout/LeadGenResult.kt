/*
 * Serializable reply holding only a nullable status string, with no message field.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.Serializable

@Serializable
data class LeadGenResult(
    val status: String?,
)
