/*
 * Decodes an optional daily fee disclosure string, which stays null when the JSON omits that key.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FloorPlanExtras(
    @SerialName("daily_fee_disclosure") val dailyFeeDisclosure: String? = null
)
