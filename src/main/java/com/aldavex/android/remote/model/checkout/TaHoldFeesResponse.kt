/*
 * Describes one fee tier decoded with kotlinx.serialization, where each property maps to a
 * snake_case JSON key.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if is_advantage_default is missing or null, because the property is non-null and
 * has no default.
 */
@Serializable
data class TaHoldFeesResponse(
    @SerialName("minimum_amount") val minimumAmount: Int?,
    @SerialName("maximum_amount") val maximumAmount: Int?,
    @SerialName("fee_amount") val feeAmount: Int?,
    @SerialName("api_name") val apiName: String?,
    @SerialName("display_name") val displayName: String?,
    @SerialName("is_advantage_default") val isAdvantageDefault: Boolean
)
