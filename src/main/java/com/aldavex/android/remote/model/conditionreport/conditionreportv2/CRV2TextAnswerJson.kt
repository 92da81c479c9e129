package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A free-text answer; every field may be null.
 */
@Serializable
@JsonClass(generateAdapter = true)
class CRV2TextAnswerJson(
    @Json(name = "value") @SerialName("value") val value: String?,
    @Json(name = "placeholder") @SerialName("placeholder") val placeholder: String?,
    @Json(name = "required") @SerialName("required") override val required: Boolean?
) : CRV2AnswerJson()
