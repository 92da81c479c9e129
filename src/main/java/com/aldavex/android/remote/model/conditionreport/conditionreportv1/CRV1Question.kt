/*
 * Holds one condition-report question decoded by Moshi from snake_case JSON keys; unlike
 * CRV1QuestionJson, every property is non-null and yes_no is read as an Int.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because no property is nullable or has a default, the generated adapter throws JsonDataException
 * when any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class CRV1Question(
    @Json(name = "id")
    val id: String,
    @Json(name = "sort_order")
    val sortOrder: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "seller_disclosure")
    val disclosure: String,
    @Json(name = "question_text")
    val questionText: String,
    @Json(name = "subsection_id")
    val subsectionId: String,
    @Json(name = "example")
    val example: String,
    @Json(name = "yes_no")
    val yesNo: Int,
    @Json(name = "yellow_light")
    val yellowLight: String,
    @Json(name = "carfax_announcement")
    val carfaxAnnouncement : String
)
