package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One section of a condition report template with its questions; absent questions decode as an
 * empty list.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class CRV2SectionJson(
    @Json(name = "section_id") @SerialName("section_id") val sectionId: Int?,
    @Json(name = "section_name") @SerialName("section_name") val sectionName: String?,
    @Json(name = "section_version") @SerialName("section_version") val sectionVersion: Int?,
    @Json(name = "confirmed_section") @SerialName("confirmed_section") val confirmedSection: Boolean?,
    @Json(name = "read_only") @SerialName("read_only") val readOnly: Boolean?,
    @Json(name = "questions") @SerialName("questions") val questions: List<CRV2QuestionJson> = emptyList(),
)
