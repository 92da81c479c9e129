/*
 * Serializable lane hint plus options; options default to an empty list when absent.
 */
package com.aldavex.android.remote.model.runlist

import kotlinx.serialization.Serializable

@Serializable
data class LaneOptionsJson(
    val hint: String?,
    val options: List<OptionJson> = emptyList(),
)
