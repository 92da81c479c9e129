/*
 * Holds one image's key and its URL variants as decoded from snake_case JSON through
 * kotlinx.serialization.
 */
package com.aldavex.android.remote.model.postauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field other than updated is absent; a missing updated becomes null.
 */
@Serializable
data class Images(
    @SerialName("image_key")
    val imageKey: String,
    val url: String,
    val thumbnail: String,
    @SerialName("acv_thumbnail")
    val acvThumbnail: String,
    @SerialName("acv_medium")
    val acvMedium: String,
    @SerialName("acv_large")
    val acvLarge: String,
    @SerialName("acv_loading")
    val acvLoading: String,
    val updated: String? = null,
)
