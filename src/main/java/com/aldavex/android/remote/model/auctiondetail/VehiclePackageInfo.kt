/*
 * Wraps one AuctionMerchandisingDetails under the JSON key vehicle_package_info, which must be
 * present and non-null.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclePackageInfo(
    @Json(name = "vehicle_package_info") val vehiclePackageInfo: AuctionMerchandisingDetails
)
