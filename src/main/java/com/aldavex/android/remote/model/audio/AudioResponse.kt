/*
 * Decodes vin, code and the audio_files array; a missing array becomes an empty list.
 */
package com.aldavex.android.remote.model.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudioResponse(
    val vin: String,
    val code: String,
    @SerialName("audio_files") val audioFiles: List<AudioFiles> = emptyList()
)
