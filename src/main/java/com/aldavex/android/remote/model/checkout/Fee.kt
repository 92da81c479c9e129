/*
 * Fee record decoded with kotlinx.serialization; every field is nullable, and the JSON key
 * display_name maps to displayName.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Fee(
    val type: String?,
    val name: String?,
    @SerialName("display_name")
    val displayName: String?,
    val amount: Int?,
    val currency: String?
)
