/*
 * Carries one user record read from or written to JSON, with every property nullable so any key
 * may be missing or null.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property rep is bound to the JSON key type, so code must use rep while the payload says
 * type.
 */
@JsonClass(generateAdapter = true)
data class RequestComplianceUser(
    @Json(name = "id") var id: Int?,
    @Json(name = "email") var email: String?,
    @Json(name = "full_name") var full_name: String?,
    @Json(name = "zip_code") var zip_code: String?,
    @Json(name = "travel_radius") var travel_radius: Int?,
    @Json(name = "phone") var phone: String?,
    @Json(name = "active") var active: Boolean?,
    @Json(name = "role") var role: String?,
    @Json(name = "timezone") var timezone: String?,
    @Json(name = "identity_id") var identity_id: String?,
    @Json(name = "type") var rep: String?,
    @Json(name = "phone_ext") var phone_ext: String?,
) {
}
