/*
 * Like ConditionReportV1, but its sections are CRV1SectionJson values, and the list is empty when
 * none is given.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionReportV1Json(
    @Json(name = "sections")
    val sections: List<CRV1SectionJson> = emptyList(),
)
