/*
 * Moshi model of one condition type: a required display label, optional options, and a filter
 * type.
 */
package com.aldavex.android.remote.model.conditionoptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionType(

    @Json(name = "display")
    val display: String,

    @Json(name = "options")
    val options: List<OptionResponse>? = null,

    @Json(name = "filter_type")
    val filterType: String = ""
)
