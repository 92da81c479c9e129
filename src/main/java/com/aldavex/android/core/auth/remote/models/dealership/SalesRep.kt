package com.aldavex.android.core.auth.remote.models.dealership

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account representative of a dealership; any field may be missing.
 */
@Serializable
data class SalesRep(
    val name: String? = null,
    val email: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
)
