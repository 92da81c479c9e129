/*
 * Moshi model for one photo entry, in which every field is nullable, so absent keys decode as
 * null.
 */
package com.aldavex.android.remote.model.photos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `thumbnailUrl` and `url` can be reassigned after parsing; the other two fields cannot.
 */
@JsonClass(generateAdapter = true)
class PhotoJson(
    @Json(name = "thumbnail_url") var thumbnailUrl: String?,
    @Json(name = "url") var url: String?,
    @Json(name = "image_key") val imageKey: String?,
    @Json(name = "acv_medium") val acvMedium: String?,
)
