package com.aldavex.android.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fresh user info fetched after sign-in: the user, the features it may use and its groups.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class NewPhoneWhoDis(
    @Json(name = "user") val user: NewPhoneUser,
    @Json(name = "feature_permissions") @SerialName("feature_permissions") val permissions: List<String>,
    @Json(name = "groups") val groups: List<String>,
)
