package com.aldavex.android.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the server knows it; only ad_email may be null or absent.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class NewPhoneUser(
    @Json(name = "id") val id: Int,
    @Json(name = "last_login") @SerialName("last_login") val lastLogin: String,
    @Json(name = "is_superuser") @SerialName("is_superuser") val superUser: Boolean,
    @Json(name = "email") val email: String,
    @Json(name = "full_name") @SerialName("full_name") val fullName: String,
    @Json(name = "zip_code") @SerialName("zip_code") val zipCode: String,
    @Json(name = "travel_radius") @SerialName("travel_radius") val travelRadius: Int,
    @Json(name = "phone") val phone: String,
    @Json(name = "active") val active: Boolean,
    @Json(name = "joined") val joined: String,
    @Json(name = "role") val role: String,
    @Json(name = "timezone") val timezone: String,
    @Json(name = "updated") val updated: String,
    @Json(name = "is_staff") @SerialName("is_staff") val staff: Boolean,
    @Json(name = "ad_email") @SerialName("ad_email") val adEmail: String? = null,
    @Json(name = "identity_id") @SerialName("identity_id") val identityId: String,
)
