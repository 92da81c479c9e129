/*
 * Decodes a dealer JSON object, renaming the autosell_launch_only flag to liveAppraisalBlocked.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must appear.
 */
@Serializable
data class SaveAuctionDealerJson(
    @SerialName("id")
    val id: Int,

    @SerialName("name")
    val name: String,

    @SerialName("autosell_launch_only")
    val liveAppraisalBlocked: Boolean
)
