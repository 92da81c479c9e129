/*
 * Carries a multi-value answer as a CRV2AnswerJson subtype, with every field nullable.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.aldavex.android.remote.serializers.conditionreport.CRV2MultivalueAnswerSerializer
import kotlinx.serialization.Serializable

/**
 * Key mapping is handled by CRV2MultivalueAnswerSerializer rather than generated code, including
 * the overridden required flag.
 */
@Serializable(with = CRV2MultivalueAnswerSerializer::class)
class CRV2MultivalueAnswerJson(
    val displayName: String?,
    val placeholder: String?,
    override val required: Boolean?,
    val suffix: String?,
    val type: String?,
    val value: String?,
) : CRV2AnswerJson()
