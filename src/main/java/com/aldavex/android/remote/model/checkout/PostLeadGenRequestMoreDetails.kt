/*
 * Serializable request body that pairs a nested LeadData payload with a dealer id and source
 * strings.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sendToSf property is serialized under the key send_lead_to_sf.
 */
@Serializable
data class PostLeadGenRequestMoreDetails(
    @SerialName("dealer_id")
    val dealerId: Int,
    @SerialName("content_slug")
    val contentSlug: String,
    @SerialName("request_source")
    val requestSource: String,
    @SerialName("lead_data")
    val leadData: LeadData,
    @SerialName("send_lead_to_sf")
    val sendToSf: Boolean
)
