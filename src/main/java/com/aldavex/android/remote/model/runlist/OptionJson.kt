/*
 * Serializable option entry; the live duration options are optional.
 */
package com.aldavex.android.remote.model.runlist

import com.aldavex.android.remote.model.auctionlist.LiveDurationOptionsJson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionJson(
    val key: String,
    val title: String,
    val description: String,
    @SerialName("live_duration_options")
    val liveDurationOptions: List<LiveDurationOptionsJson>? = null,
)
