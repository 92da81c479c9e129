/*
 * Moshi model for a subsection object that maps snake_case keys to properties. A missing questions
 * key yields an empty list. Unlike the section adapter's sort_order, sortorder here is non-null.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CRV1Subsection(
    @Json(name = "title")
    val title: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "sort_order")
    val sortorder: String,

    @Json(name = "answered_affirmative")
    val affirmative: Int,

    @Json(name = "questions")
    val questions: List<CRV1Question> = emptyList()
)
