/*
 * Holds one audio entry; guid, vin and link are all required when decoding.
 */
package com.aldavex.android.remote.model.audio

import kotlinx.serialization.Serializable

@Serializable
data class AudioFiles(
    val guid: Int,
    val vin: String,
    val link: String
)
