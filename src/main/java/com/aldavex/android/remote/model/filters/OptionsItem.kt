/*
 * Models one entry of an input's options list; value is typed Any, so its JSON shape is not fixed.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsItem(

	@Json(name="display")
	val display: String = "",

	@Json(name="group_by")
	val group_by: String = "",

	@Json(name="value")
	val value: Any,

	@Json(name="key")
	val key: String = ""
)
