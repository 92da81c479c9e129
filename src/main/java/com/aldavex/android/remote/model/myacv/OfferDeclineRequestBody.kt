/*
 * Serializable payload holding an integer state, an availability flag and an integer minimum
 * amount, each written under the snake_case JSON key named by @SerialName.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferDeclineRequestBody(
    @SerialName("offer_state")
    val offerState: Int,

    @SerialName("no_longer_available")
    val noLongerAvailable: Boolean,

    @SerialName("min_amount")
    val minAmount: Int
)
