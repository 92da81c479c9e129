/*
 * Serializable record of one integer id and three strings, each mapped from a snake_case JSON key.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all four keys are present.
 */
@Serializable
data class ArbitrationCRV2Question(
    @SerialName("question_id")
    val questionId: Int,
    @SerialName("question_key")
    val questionKey: String,
    @SerialName("question_title")
    val questionTitle: String,
    @SerialName("tag_definition")
    val tagDefinition: String
)
