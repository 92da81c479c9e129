/*
 * Serializable data model for one image record: a key, a URL and several thumbnail or size variant
 * links.
 */
package com.aldavex.android.remote.model.saveauction.image

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable without a default, so each key must appear in decoded JSON, though
 * its value may be null.
 */
@Serializable
data class Image(
    @SerialName("image_key")
    val imageKey: String?,
    val url: String?,
    val thumbnail: String?,
    @SerialName("acv_thumbnail")
    val acvThumbnail: String?,
    @SerialName("acv_medium")
    val acvMedium: String?,
    @SerialName("acv_large")
    val acvLarge: String?,
)
