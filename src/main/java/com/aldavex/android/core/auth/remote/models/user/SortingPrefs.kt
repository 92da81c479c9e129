/*
 * Holds two sorting values, read as plain strings from the snake_case JSON keys buying_ended and
 * selling_ended.
 */
package com.aldavex.android.core.auth.remote.models.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SortingPrefs(
    @SerialName("buying_ended") val buyingEnded: String,
    @SerialName("selling_ended") val sellingEnded: String,
)
