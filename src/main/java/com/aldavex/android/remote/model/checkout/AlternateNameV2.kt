/*
 * Holds text, attribute strings and a color string, decoded from keys named like the properties.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.Serializable

@Serializable
data class AlternateNameV2(
    val text: String,
    val attributes: List<String>,
    val color: String,
)
