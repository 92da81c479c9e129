/*
 * Describes one image key: its capture and display order, name and required flag. No generated
 * Moshi adapter is requested for it.
 */
package com.aldavex.android.remote.model.image

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ImageKey(
    @Json(name = "captureOrder")
    val captureOrder: Int,
    @Json(name = "displayOrder")
    val displayOrder: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "required")
    val required: Boolean
)
