/*
 * Immutable user account and dealer data; every field has a default: -1 for numeric ids and state,
 * empty text, false flags, no sorting preferences.
 */
package com.aldavex.android.repo.model

data class User constructor(
    val active: Boolean = false,
    val dealerActive: Boolean = false,
    val dealerId: Int = -1,
    val dealerType: String = "",
    val dealerships: List<Dealership> = listOf(),
    val registrationState: Int = -1,
    val role: String = "",
    val sessionToken: String = "",
    val sortingPrefs: SortingPrefs? = null,
    val source: String = "",
    val userId: Int = -1,
)
