/*
 * Holds one fee choice from checkout JSON: its names, fee amount as an integer and payment
 * provider id, decoded with kotlinx.serialization.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing alt_name_v2 or extras keys decode to null, while any other missing key makes decoding
 * fail.
 */
@Serializable
data class FeeOption(
    @SerialName("alt_name")
    val alternateName: List<String>,
    @SerialName("alt_name_v2")
    val alternateNameV2: List<AlternateNameV2>? = null,
    @SerialName("api_name")
    val apiName: String,
    @SerialName("bos_name")
    val bosName: String,
    @SerialName("fee_amount")
    val feeAmount: Int,
    @SerialName("name")
    val name: String,
    @SerialName("payment_provider_id")
    val paymentProviderId: Int,
    @SerialName("extras")
    val extras: Extras? = null,
)
