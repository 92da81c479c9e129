package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An amount as shown ("$12,500") and as its whole-dollar value.
 */
@Serializable
data class DisplayPrice(
    val display: String,
    @SerialName("raw_value") val rawValue: Int,
)
