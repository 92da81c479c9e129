/*
 * Moshi body listing URLs under `image_urls`; an absent key decodes as an empty list.
 */
package com.aldavex.android.remote.model.photos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePhotoJson(
    @Json(name = "image_urls")
    val imageUrls: List<String> = emptyList(),
)
