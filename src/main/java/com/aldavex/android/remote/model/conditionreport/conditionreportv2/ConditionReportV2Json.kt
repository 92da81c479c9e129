/*
 * Holds a version-2 condition report decoded with kotlinx.serialization, mapping its snake_case
 * JSON keys onto Kotlin properties.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both list fields default to empty, so a payload without those keys still decodes; the template
 * fields are nullable but have no defaults.
 */
@Serializable
data class ConditionReportV2Json(
    @SerialName("template_id")
    val templateId: Int?,
    @SerialName("template_name")
    val templateName: String?,
    @SerialName("template_version")
    val templateVersion: Int?,
    @SerialName("use_toggle_switch")
    val useToggleSwitch: Boolean?,
    @SerialName("sections")
    val sections: List<CRV2SectionJson> = emptyList(),
    @SerialName("confirmed_sections")
    val confirmedSections: List<Int> = emptyList()
)
