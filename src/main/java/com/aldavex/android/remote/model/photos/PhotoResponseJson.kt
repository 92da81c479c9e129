/*
 * Moshi response pairing `PhotoJson` entries with `failed_uploads` strings, where either absent
 * key defaults to an empty list.
 */
package com.aldavex.android.remote.model.photos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhotoResponseJson(
    @Json(name = "photos") val photos: List<PhotoJson> = emptyList(),
    @Json(name = "failed_uploads") val failedUploads: List<String> = emptyList(),
)
