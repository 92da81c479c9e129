/*
 * Serializable holder for one nullable start_arb string, which may be absent as null.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

@Serializable
data class Actions(
    val start_arb: String?
)
