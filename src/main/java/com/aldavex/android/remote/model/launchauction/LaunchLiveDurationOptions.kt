/*
 * Describes one live-duration option decoded by kotlinx.serialization, reading two snake_case JSON
 * keys through @SerialName and allowing null in every field.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchLiveDurationOptions(
    val title: String?,
    val description: String?,
    @SerialName("duration_seconds") val durationSeconds: Int?,
    @SerialName("selected_by_default") val selectedByDefault: Boolean?
) {
    companion object
}
