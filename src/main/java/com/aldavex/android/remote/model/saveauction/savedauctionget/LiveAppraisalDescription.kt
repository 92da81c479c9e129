/*
 * Holds description text and an optional Link, decoded with kotlinx.serialization.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.Serializable

@Serializable
data class LiveAppraisalDescription(
    val text: String,
    val link: Link?,
)
