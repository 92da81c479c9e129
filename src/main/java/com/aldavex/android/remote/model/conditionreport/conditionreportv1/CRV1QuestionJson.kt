/*
 * Decodes a condition-report question through a Moshi-generated adapter, keeping question_text,
 * yes_no and carfax_announcement nullable and yes_no as a String, so a payload may leave those
 * three keys out or null.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null value for any of the other seven keys still makes the generated adapter throw
 * JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class CRV1QuestionJson(
    @Json(name = "id")
    val id: String,
    @Json(name = "sort_order")
    val sortOrder: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "seller_disclosure")
    val disclosure: String,
    @Json(name = "question_text")
    val questionText: String?,
    @Json(name = "subsection_id")
    val subsectionId: String,
    @Json(name = "example")
    val example: String,
    @Json(name = "yes_no")
    val yesNo: String?,
    @Json(name = "yellow_light")
    val yellowLight: String,
    @Json(name = "carfax_announcement")
    val carfaxAnnouncement : String?
)
