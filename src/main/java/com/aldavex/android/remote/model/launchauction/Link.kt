/*
 * Serializable link pairing a required target URL with its display text.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val url: String,
    val text: String
)
