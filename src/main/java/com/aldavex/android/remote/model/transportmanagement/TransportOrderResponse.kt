/*
 * Serializable response wrapper whose list of TransportOrder items in content stays null when the
 * payload omits it.
 */
package com.aldavex.android.remote.model.transportmanagement

import kotlinx.serialization.Serializable

@Serializable
class TransportOrderResponse(
    val content: List<TransportOrder>? = null
)
