/*
 * Holds auction settings read from JSON by Moshi; each property maps to a snake_case key, and all
 * five are required and non-null.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionSettings (
    @Json(name = "api_version")
    val apiVersion: Int,
    @Json(name = "status")
    val status: String,
    @Json(name = "dealer_id")
    val dealerId: Int,
    @Json(name = "polling_interval")
    val pollingInterval: Int,
    @Json(name = "settings")
    val settings: Settings,
)
