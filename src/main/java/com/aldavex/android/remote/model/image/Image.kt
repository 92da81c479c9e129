/*
 * Holds one image record from JSON, mapping snake_case keys onto properties. Every field is
 * nullable; the last three default to null when their key is absent, so older payloads without
 * them still parse.
 */
package com.aldavex.android.remote.model.image

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) // enable code generation
data class Image(
    @Json(name = "image_key")
    val imageKey: String?,

    @Json(name = "url")
    val url: String?,

    @Json(name = "thumbnail")
    val thumbnail: String?,

    @Json(name = "acv_thumbnail")
    val acvThumbnail: String?,

    @Json(name = "acv_medium")
    val acvMedium: String?,

    @Json(name = "acv_large")
    val acvLarge: String?,

    @Json(name = "acv_loading")
    val acvLoading: String? = null,

    @Json(name = "image_category")
    val imageCategory: String? = null,

    @Json(name = "image_description")
    val imageDescription: String? = null,
)
