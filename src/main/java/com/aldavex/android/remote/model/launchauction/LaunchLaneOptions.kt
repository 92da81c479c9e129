/*
 * Pairs a hint string with the list of selectable lane options.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.Serializable

@Serializable
data class LaunchLaneOptions(val hint: String?,
                             val options: List<LaunchLaneOption>?)
