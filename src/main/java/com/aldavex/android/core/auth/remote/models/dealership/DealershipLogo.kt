package com.aldavex.android.core.auth.remote.models.dealership

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The co-branding logo of a dealership; a missing logo_uri means the dealership has none.
 */
@Serializable
data class DealershipLogo(
    val id: Int,
    @SerialName("logo_uri") val logoUri: String? = null,
)
