/*
 * Models a JSON payload carrying one required thumbnail URL string.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoResponse (
    @Json(name = "thumbnail_url")
    val thumbnail_url: String
)
