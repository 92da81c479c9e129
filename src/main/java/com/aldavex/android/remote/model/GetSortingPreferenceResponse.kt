/*
 * Carries the sorting preference id, read as a string from the JSON key sort_pref.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSortingPreferenceResponse(
    @Json(name = "sort_pref")
    val sortPreferenceId: String
)
