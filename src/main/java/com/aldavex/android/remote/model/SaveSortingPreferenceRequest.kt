/*
 * Request body holding two strings, serialized to JSON under the keys pref_type and sorting_pref.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveSortingPreferenceRequest(
    @Json(name = "pref_type") val sortPreferenceSection: String,
    @Json(name = "sorting_pref") val sortPreferenceId: String,
)
