/*
 * Serializable metadata with status, count as text, and links, each nullable and mutable.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class MetaResponse(
    var status: String?,
    var count: String?,
    var links: Links?
)
