/*
 * Serializable request body carrying one integer offer state under the offer_state key.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferAcceptRequestBody(
    @SerialName("offer_state")
    val offerState: Int
)
