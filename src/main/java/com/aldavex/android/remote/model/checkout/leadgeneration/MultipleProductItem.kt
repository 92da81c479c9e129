/*
 * Decodes one product entry from JSON; all three keys are required because none has a default, and
 * product_slug maps to productSlug.
 */
package com.aldavex.android.remote.model.checkout.leadgeneration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MultipleProductItem(
    val description: String,
    @SerialName("product_slug")
    val productSlug: String,
    val title: String
)
