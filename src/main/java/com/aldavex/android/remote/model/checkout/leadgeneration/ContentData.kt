/*
 * Holds one decoded JSON object whose snake_case keys map to Kotlin properties, with a nested
 * Content object decoded alongside the flags.
 */
package com.aldavex.android.remote.model.checkout.leadgeneration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization rejects input where any key is missing or
 * null.
 */
@Serializable
data class ContentData(
    @SerialName("campaign_name") val campaignName: String,
    @SerialName("content") val content: Content,
    @SerialName("display_checkout") val displayCheckout: Boolean,
    @SerialName("has_engaged") val hasEngaged: Boolean,
    @SerialName("is_capital") val isCapital: Boolean,
    @SerialName("lead_is_rejected_on_sf") val leadIsRejectedOnSf: Boolean
)
