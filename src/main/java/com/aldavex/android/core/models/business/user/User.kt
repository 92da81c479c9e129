/*
 * Every field has a default, so User() builds a value with empty strings, -1 ids and no
 * dealerships.
 */
package com.aldavex.android.core.models.business.user

import com.aldavex.android.core.auth.remote.models.dealership.Dealership

data class User(
    val sessionToken: String = "",
    val id: Int = -1,
    val jwt: String = "",
    val refresh: String = "",
    val dealerships: List<Dealership> = listOf(),
    val email: String = "",
    val dealerId: Int = -1,
    val dealerType: String = "",
    val role: String = "",
)
