package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An arbitration plan offered at checkout; only dealership_id may be null or absent.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ArbitrationPlan(
    @Json(name = "id") val id: Int,
    @Json(name = "created") val created: String,
    @Json(name = "updated") val updated: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "days") val days: Int,
    @Json(name = "cost") val cost: Int,
    @Json(name = "active") val active: Boolean,
    @Json(name = "dealership_id") @SerialName("dealership_id") val dealershipId: Int? = null,
    @Json(name = "formatted_title") @SerialName("formatted_title") val formattedTitle: String,
    @Json(name = "is_default") @SerialName("is_default") val isDefault: Boolean,
)
