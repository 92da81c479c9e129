/*
 * A condition report holding its sections. A report built without sections gets an empty list.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionReportV1(
    @Json(name = "sections")
    val sections: List<CRV1Section> = emptyList()
)
