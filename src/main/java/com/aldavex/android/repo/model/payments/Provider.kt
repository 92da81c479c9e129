/*
 * Immutable payment provider record; every field has a default value, so it can be built with no
 * arguments.
 */
package com.aldavex.android.repo.model.payments

data class Provider(
    val id: Int = -1,
    val apiName: String = "",
    val displayName: String = "",
    val default: Boolean = false
)
