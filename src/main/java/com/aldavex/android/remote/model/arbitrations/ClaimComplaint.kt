/*
 * Serializable complaint tied to one condition-report section and question, carrying feedback text
 * and a list of evidence.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps these Kotlin names to different JSON keys; because evidenceList has a default,
 * input without an evidences key still decodes, to an empty list.
 */
@Serializable
data class ClaimComplaint(
    @SerialName("conditionReportSectionId")
    val sectionId: Int,
    @SerialName("conditionReportQuestionId")
    val questionId: Int,
    @SerialName("feedback")
    val feedBack: String,
    @SerialName("evidences")
    val evidenceList: List<IssueEvidence> = listOf()
)
