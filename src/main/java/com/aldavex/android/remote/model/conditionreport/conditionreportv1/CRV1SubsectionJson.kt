/*
 * Moshi model for a subsection object with nested CRV1QuestionJson entries. Its sortOrder is
 * non-null, so a null or absent sort_order fails parsing, and an absent questions key defaults to
 * empty.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CRV1SubsectionJson(
    @Json(name = "title")
    val title: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "sort_order")
    val sortOrder: String,

    @Json(name = "answered_affirmative")
    val affirmative: Int,

    @Json(name = "questions")
    val questions: List<CRV1QuestionJson> = emptyList()
)
