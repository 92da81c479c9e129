/*
 * Pairs a URL with its text; both are non-null strings when decoded.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val url: String,
    val text: String
)
