/*
 * Carries an estimate's title and message with a price and its bounds.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the three price fields accept JSON null.
 */
@Serializable
data class EstimateDetailsJson(
    val title: String,
    @SerialName("information_message") val informationMessage: String,
    val price: Int?,
    @SerialName("min_price") val minPrice: Int?,
    @SerialName("max_price") val maxPrice: Int?
)
