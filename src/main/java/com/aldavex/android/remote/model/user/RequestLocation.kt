/*
 * Holds a city and region pair; either may be absent or null.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestLocation(
    @Json(name = "city") var city: String?,
    @Json(name = "region") var region: String?
) {
}
