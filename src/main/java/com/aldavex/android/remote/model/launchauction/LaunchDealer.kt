/*
 * Decodes a dealer record; its id and liveAppraisalBlocked, read from "autosell_launch_only", may
 * each be null.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchDealer(
    val id: Int?,
    @SerialName("autosell_launch_only") val liveAppraisalBlocked: Boolean?,
)
