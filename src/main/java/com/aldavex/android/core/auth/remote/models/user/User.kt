/*
 * Describes a user record decoded from JSON with kotlinx.serialization, mapping snake_case keys
 * onto properties that include the session token and the user's dealerships.
 */
package com.aldavex.android.core.auth.remote.models.user

import com.aldavex.android.core.auth.remote.models.dealership.Dealership
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, every key except dealerships must be present; a missing dealerships
 * key decodes to an empty list, and only active accepts a JSON null.
 */
@Serializable
data class User(
    @SerialName("active")
    val active: Boolean?,
    @SerialName("dealer_active")
    val dealerActive: Boolean,
    @SerialName("dealer_id")
    val dealerId: Int,
    @SerialName("dealer_type")
    val dealerType: String,
    @SerialName("dealerships")
    val dealerships: List<Dealership> = emptyList(),
    @SerialName("registration_state")
    val registrationState: Int,
    @SerialName("role")
    val role: String,
    @SerialName("session_token")
    val sessionToken: String,
    @SerialName("sorting_prefs")
    val sortingPrefs: SortingPrefs,
    @SerialName("source")
    val source: String,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("email")
    val email: String
)
