/*
 * Holds one issue note: required text and user id, optional created string.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Note(
    @Json(name = "note")
    val note: String,
    @Json(name = "legacy_user_id")
    val legacyUserId: Int,
    @Json(name = "created")
    val created: String?) {
}
