/*
 * Holds a recommended price range (ceiling and floor) plus display text, decoded through
 * kotlinx.serialization.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null decodes without error; the JSON key seller_notes maps to
 * sellerNotes.
 */
@Serializable
data class LaunchRecommendedPrice(
    val ceiling: LaunchRecommendedPriceValue?,
    val floor: LaunchRecommendedPriceValue?,
    @SerialName("seller_notes")
    val sellerNotes: String?,
    val title: String?,
    val subtitle: String?
)
