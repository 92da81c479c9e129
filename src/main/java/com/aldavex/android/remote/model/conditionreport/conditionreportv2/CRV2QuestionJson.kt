/*
 * Models one condition report question whose answers are a list of CRV2AnswerJson subtypes;
 * CRV2QuestionSerializer does the encoding and decoding, so JSON key names are set there, not by
 * annotations.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.aldavex.android.remote.serializers.conditionreport.CRV2QuestionSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CRV2QuestionSerializer::class)
data class CRV2QuestionJson(
    val questionId: Int?,
    val questionTitle: String?,
    val questionSubTitle: String?,
    val questionType: String?,
    val selected: Boolean?,
    val yellowLight: Boolean?,
    val carfaxDisclosure: Boolean?,
    val answerId: Int?,
    val complete: Boolean?,
    val answer: List<CRV2AnswerJson> = emptyList(),
    val tag_definition: String?,
    val readOnly: Boolean?,
    val questionKey: String?
)
