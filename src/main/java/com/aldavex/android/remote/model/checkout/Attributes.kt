/*
 * Serializable model of a text value, its attribute strings and a color; with no defaults,
 * decoding needs each key present, though null is allowed.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.Serializable

@Serializable
data class Attributes(
    val text: String?,
    val attributes: List<String>?,
    val color: String?
)
