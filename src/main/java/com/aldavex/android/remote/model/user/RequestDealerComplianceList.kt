/*
 * Wraps a compliance response: an api_version string plus a nested RequestComplianceData, both
 * nullable.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDealerComplianceList(
    @Json(name = "api_version") var api_version: String?,
    @Json(name = "data") var data: RequestComplianceData?,
) {
}
