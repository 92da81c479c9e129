/*
 * Serializable request body holding a search text, a list of statuses and a dealer id, each
 * defaulting to empty.
 */
package com.aldavex.android.remote.model.transportmanagement

import kotlinx.serialization.Serializable

@Serializable
data class TransportOrderRequestsBody(
    val search: String = "",
    val statuses: List<String> = listOf(),
    val dealerId: String = ""
)
