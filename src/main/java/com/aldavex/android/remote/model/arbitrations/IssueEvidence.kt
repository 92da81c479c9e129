/*
 * Describes one evidence link. Decoding fails if url is missing, while title and description
 * default to null.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

@Serializable
data class IssueEvidence(
    val url: String,
    val title: String? = null,
    val description: String? = null,
)
