/*
 * Moshi model wrapping an optional map of condition types, keyed by string.
 */
package com.aldavex.android.remote.model.conditionoptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionOptionsResponse(

	@Json(name = "data")
	val data: Map<String, ConditionType>? = null
)
