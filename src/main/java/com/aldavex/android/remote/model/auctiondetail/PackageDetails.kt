/*
 * Holds one package's name, code, description and integer msrp, read from same-named JSON keys.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageDetails(
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String,
    @Json(name = "msrp") val msrp: Int,
    @Json(name = "description") val description: String)
