/*
 * Holds one exception entry; every field is a nullable string, so missing or null JSON values stay
 * null.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarfaxExceptions(
	@Json(name = "date") val date: String?,
	@Json(name = "display_text") val displayText: String?,
	@Json(name = "location") val location: String?,
	@Json(name = "unixtime") val unixtime: String?
)
