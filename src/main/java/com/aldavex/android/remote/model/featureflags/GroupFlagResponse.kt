/*
 * Response that maps each flag name to its boolean state.
 */
package com.aldavex.android.remote.model.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class GroupFlagResponse(
    val flags: Map<String, Boolean>
)
