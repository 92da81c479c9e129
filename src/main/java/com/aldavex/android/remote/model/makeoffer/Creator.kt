/*
 * Holds a user record that Moshi maps to and from JSON; every field is nullable, so any key may be
 * missing.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Creator(
    @Json(name = "id") val id: Int?,
    @Json(name = "email") val email: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "is_active") val isActive: Boolean?
)
