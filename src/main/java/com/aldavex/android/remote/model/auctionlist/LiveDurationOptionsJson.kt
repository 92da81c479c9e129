/*
 * Holds one option decoded by kotlinx.serialization, with a length taken from duration_seconds and
 * a flag taken from selected_by_default.
 */
package com.aldavex.android.remote.model.auctionlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveDurationOptionsJson(
  val title: String,
  val description: String,
  @SerialName("duration_seconds")
  val durationInSeconds: Long,
  @SerialName("selected_by_default")
  val selectedByDefault: Boolean
)
