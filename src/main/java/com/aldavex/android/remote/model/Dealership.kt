/*
 * Models one dealership record for Moshi, with each @Json name giving the JSON key. Every property
 * is non-null, so the generated adapter requires all seven keys.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dealership(
    @Json(name = "active")
    val active: Boolean,
    @Json(name = "dealership_type")
    val dealershipType: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "legal_name")
    val legalName: String,
    @Json(name = "location")
    val location: Location,
    @Json(name = "member_type")
    val memberType: String,
    @Json(name = "name")
    val name: String
)
