/*
 * Decodes a lead-generation payload with kotlinx.serialization, mapping its snake_case JSON keys
 * onto these properties.
 */
package com.aldavex.android.remote.model.checkout.leadgeneration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing content_data becomes null; dealer_id and is_active_for_auction have no defaults, so
 * they are required.
 */
@Serializable
data class LeadGeneration(
    @SerialName("content_data")
    val contentData: ContentData? = null,
    @SerialName("dealer_id")
    val dealerId: Int,
    @SerialName("is_active_for_auction")
    val isActiveForAuction: Boolean
)
