/*
 * Holds one checkout product offer decoded from JSON, mapping snake_case keys onto nullable Kotlin
 * properties.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must appear in the JSON (a null value is accepted) unless
 * the Json instance sets explicitNulls to false.
 */
@Serializable
data class ProductOffer(
    @SerialName("product_name") val productName: String?,
    @SerialName("initial_fee") val initialFee: Float?,
    @SerialName("interest_rate") val interestRate: Float?,
    @SerialName("new_tag") val newTag: Boolean?,
    @SerialName("disclaimer") val disclaimer: String?,
    @SerialName("value_props") val valueProps: List<List<Attributes>>?,
    @SerialName("promotion_product_description") val promotionProductDescription: String?,
    @SerialName("deny_message") val denyMessage: String?,
)
