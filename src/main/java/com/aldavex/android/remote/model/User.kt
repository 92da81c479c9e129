/*
 * Holds the signed-in user's account record decoded from JSON, including a session token, dealer
 * details, dealership list and sorting preferences.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * active is the only nullable property, so it may be JSON null; dealerships falls back to an empty
 * list when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "active") val active: Boolean?,
    @Json(name = "dealer_active") val dealerActive: Boolean,
    @Json(name = "dealer_id") val dealerId: Int,
    @Json(name = "dealer_type") val dealerType: String,
    @Json(name = "dealerships") val dealerships: List<Dealership> = listOf(),
    @Json(name = "registration_state") val registrationState: Int,
    @Json(name = "role") val role: String,
    @Json(name = "session_token") val sessionToken: String,
    @Json(name = "sorting_prefs") val sortingPrefs: SortingPrefs,
    @Json(name = "source") val source: String,
    @Json(name = "user_id") val userId: Int,
)
