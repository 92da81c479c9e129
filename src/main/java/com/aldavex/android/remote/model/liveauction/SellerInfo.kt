/*
 * Seller details read from JSON, each property bound to its identically named key; Moshi builds
 * the adapter from the annotation.
 */
package com.aldavex.android.remote.model.liveauction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerInfo(
    @Json(name = "dealer_id") val dealer_id: Int,
    @Json(name = "dealership_type") val dealership_type: Int,
    @Json(name = "user_id") val user_id: Int,
    @Json(name = "zip_code") val zip_code: String
)
