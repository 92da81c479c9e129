/*
 * Moshi payload pairing an optional user record with an optional list of dealership records.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestComplianceData(
    @Json(name = "user")
    var user: RequestComplianceUser?,
    @Json(name = "dealerships")
    var dealerships: List<RequestComplianceDealership>?
)
