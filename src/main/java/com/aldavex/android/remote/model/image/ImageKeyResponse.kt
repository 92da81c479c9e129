/*
 * Wraps the image_keys object as a map to ImageKey, empty when the key is absent.
 */
package com.aldavex.android.remote.model.image

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageKeyResponse(
    @Json(name = "image_keys")
    val imageKeys: Map<String, ImageKey> = mapOf()
)
