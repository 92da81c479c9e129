/*
 * Carries only the user's integer id, which must be present when decoding.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.Serializable

@Serializable
data class SaveAuctionUserJson(
    val id: Int,
)
