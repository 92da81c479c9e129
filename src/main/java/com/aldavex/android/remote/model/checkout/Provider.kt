/*
 * Serializable provider record; the logo URL maps to the JSON key logo_url.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Provider(
    val name: String,
    val website: String,
    @SerialName("logo_url")
    val logoUrl: String,
)
