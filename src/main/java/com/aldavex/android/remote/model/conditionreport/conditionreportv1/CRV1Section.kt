/*
 * Holds one condition report section as Moshi reads it: title, id, sort order and an affirmative
 * count, plus subsections that default to an empty list when absent.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CRV1Section (
    @Json(name = "title")
    val title: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "sort_order")
    val sortOrder: String,
    @Json(name = "answered_affirmative")
    val affirmative: Int,
    @Json(name = "subsections")
    val subsections: List<CRV1Subsection> = listOf()
)
