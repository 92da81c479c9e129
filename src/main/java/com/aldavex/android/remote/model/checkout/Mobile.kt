/*
 * Serializable checkout payload pairing an optional Attributes list with a disclaimer.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.Serializable

@Serializable
public data class Mobile(
    val body: List<Attributes>?,
    val disclaimer: String?,
)
