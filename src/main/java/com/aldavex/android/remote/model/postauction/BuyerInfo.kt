/*
 * Carries the buying dealer's integer id, decoded from the JSON key dealer_id.
 */
package com.aldavex.android.remote.model.postauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuyerInfo (
    @SerialName(value = "dealer_id") val dealerId : Int,
)
