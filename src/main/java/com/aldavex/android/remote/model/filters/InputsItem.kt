/*
 * Holds one filter input as decoded from JSON with snake_case keys, where properties that have
 * defaults take them when their key is absent.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The properties type and key are non-null with empty-string defaults, so a missing key yields ""
 * while an explicit JSON null is rejected by the adapter.
 */
@JsonClass(generateAdapter = true)
data class InputsItem(

	@Json(name="min_selected")
	val minSelected: Int? = 0,

	@Json(name="can_select_all")
	val canSelectAll: Boolean? = false,

	@Json(name="options")
	val options: List<OptionsItem>?,

	@Json(name="group_by")
	val groupBy: Boolean? = false,

	@Json(name="input_label")
	val inputLabel: String? = null,

	@Json(name="type")
	val type: String = "",

	@Json(name="min_value")
	val minValue: Int? = 0,

	@Json(name="in_line_label")
	val inLineLabel: String? = "",

	@Json(name="min_length")
	val minLength: Int? = 0,

	@Json(name="value")
	val value: String? = "",

	@Json(name="key")
	val key: String = "",

	@Json(name="max_value")
	val maxValue: Int? = 0,

	@Json(name="max_length")
	val maxLength: Int? = 0,

	@Json(name="selected_value")
	val selectedValue: String?
)
