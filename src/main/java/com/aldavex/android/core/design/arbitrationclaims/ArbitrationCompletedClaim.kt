/*
 * Immutable data for one completed arbitration claim, with an evidence count.
 */
package com.aldavex.android.core.design.arbitrationclaims

data class ArbitrationCompletedClaim(
    val id: Int?,
    val title: String?,
    val subtitle: String?,
    val count: Int
)
