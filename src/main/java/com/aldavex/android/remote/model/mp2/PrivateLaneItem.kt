/*
 * JSON model of a private lane entry; display name and id are required, while permission type and
 * logo URL may be null.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivateLaneItem (
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "lanePermissionType")
    val lanePermissionType: String?,
    @Json(name = "logoUrl")
    val logoUrl: String?
)
