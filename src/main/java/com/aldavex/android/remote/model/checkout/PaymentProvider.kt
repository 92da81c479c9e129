package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payment provider.
 * @param id provider id
 * @param apiName API name
 * @param displayName user-facing label
 * @param default whether this provider is the default selection
 */
@Serializable
data class PaymentProvider(
    val id: Int,
    @SerialName("api_name") val apiName: String,
    @SerialName("display_name") val displayName: String,
    val default: Boolean,
)
