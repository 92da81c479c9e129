package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The buyer who made an offer.
 */
@Serializable
data class Creator(
    @SerialName("full_name") val fullName: String,
    @SerialName("dealer_id") val dealerId: Int,
)
