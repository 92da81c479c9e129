/*
 * Wraps the section list of a condition report, defaulting to an empty list when the JSON omits
 * it.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportdata

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.CRV1SectionJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionReportRedLight(
    @Json(name = "sections") val sections: List<CRV1SectionJson> = listOf()
)
