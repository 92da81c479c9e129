/*
 * Holds one range-type condition report answer as read from JSON: bounds with their labels,
 * suffixes and placeholders, a data type and a required flag, all nullable.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map onto these properties; required overrides the CRV2AnswerJson property.
 */
@Serializable
class CRV2RangeAnswerJson(
    @SerialName("data_type") val dataType: String?,
    @SerialName("max_label") val maxLabel: String?,
    @SerialName("max_value") val maxValue: Double?,
    @SerialName("min_label") val minLabel: String?,
    @SerialName("min_value") val minValue: Double?,
    @SerialName("max_suffix") val maxSuffix: String?,
    @SerialName("min_suffix") val minSuffix: String?,
    @SerialName("max_placeholder") val maxPlaceholder: String?,
    @SerialName("min_placeholder") val minPlaceholder: String?,
    @SerialName("required") override val required: Boolean?
): CRV2AnswerJson() {
    /**
     * The serialization plugin adds the generated serializer() accessor to this companion.
     */
    companion object {

    }
}
