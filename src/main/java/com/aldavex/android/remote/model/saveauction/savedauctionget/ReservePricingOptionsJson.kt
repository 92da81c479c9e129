/*
 * Maps a JSON object with reserve, estimate and badges keys onto Kotlin properties through
 * kotlinx.serialization.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only reserve accepts a JSON null; estimate and badges must hold values.
 */
@Serializable
data class ReservePricingOptionsJson (
    @SerialName("reserve")
    val reserveDetails: ReserveDetailsJson?,
    @SerialName("estimate")
    val estimateDetails: EstimateDetailsJson,
    @SerialName("badges")
    val badges: List<String>
)
