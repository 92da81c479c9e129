package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The capital service's floor plan fee options for an auction total, with their disclosure text.
 */
@Serializable
data class FloorPlan(
    @SerialName("fee_options")
    val feeOptions: List<FeeOption> = emptyList(),
    val extras: FloorPlanExtras? = null,
)
