/*
 * Request body listing the feature flag names to look up.
 */
package com.aldavex.android.remote.model.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagRequest(
    val flags: List<String>
)
