/*
 * Holds two sort preference strings, read from the buying_ended and selling_ended JSON keys.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingPrefs(
    @Json(name = "buying_ended") val buyingEnded: String,
    @Json(name = "selling_ended") val sellingEnded: String,
)
