/*
 * Serializable model that pairs a product slug with its list of items.
 */
package com.aldavex.android.remote.model.checkout.leadgeneration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleProduct(
    val items: List<Item>,
    @SerialName("product_slug")
    val productSlug: String
)
