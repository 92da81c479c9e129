/*
 * Checkout extras holding a required Flags list and an optional color that is null when omitted.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.Serializable

@Serializable
data class Extras(
    val flags: List<Flags>,
    val color: String? = null
)
