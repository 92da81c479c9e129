/*
 * Serializable pair of a feature flag name and its boolean value.
 */
package com.aldavex.android.remote.model.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class SingleFlagResponse(
    val flagName: String,
    val value: Boolean
)
