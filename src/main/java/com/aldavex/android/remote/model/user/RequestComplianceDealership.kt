/*
 * One dealership entry in the compliance payload. Every property is nullable, so a key missing
 * from the JSON leaves that property null instead of failing, and location nests a RequestLocation
 * object.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestComplianceDealership(
    @Json(name = "id")
    var id: Int?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "dealership_type")
    var dealership_type: Int?,
    @Json(name = "active")
    var active: Boolean?,
    @Json(name = "legal_name")
    var legal_name: String?,
    @Json(name = "address")
    var address: String?,
    @Json(name = "zip_code")
    var zip_code: String?,
    @Json(name = "location")
    var location: RequestLocation?,
    @Json(name = "member_type")
    var member_type: String?
)
