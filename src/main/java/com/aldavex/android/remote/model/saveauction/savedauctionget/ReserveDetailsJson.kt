/*
 * Reserve settings decoded with kotlinx.serialization, where price may be null.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReserveDetailsJson(
    val required: Boolean,
    val title: String,
    @SerialName("information_message")
    val informationMessage: String,
    val price: Int?,
)
