package com.aldavex.android.core.auth.remote.models.dealership

import kotlinx.serialization.Serializable

/**
 * The city and region (state) of a dealership.
 */
@Serializable
data class Location(
    val city: String = "",
    val region: String = "",
)
