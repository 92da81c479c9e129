/*
 * Serializable wrapper for one non-null string read from the JSON key Url.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalEvidences(
    @SerialName("Url")
    val url: String
)
