/*
 * Holds one image record decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * to properties through SerialName; each field accepts a JSON null.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchImage(
    val url: String?,
    @SerialName("image_key")
    val imageKey: String?,
    val thumbnail: String?,
    @SerialName("acv_thumbnail")
    val acvThumbnail: String?,
)
