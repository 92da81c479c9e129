/*
 * Holds one saved-auction entry as read from or written to JSON, with each snake_case key mapped
 * to a Kotlin property through @Json. Every property is nullable, so a missing or null key leaves
 * that property null instead of failing the parse.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedAuctionListObjectJson(
    @Json(name = "acv_inspected") val acvInspected: Boolean?,
    @Json(name = "dealer_id") val dealerId: Int?,
    @Json(name = "id") val id: Int?,
    @Json(name = "launch_count") val launchCount: Int?,
    @Json(name = "launch_limit") val launchLimit: Int?,
    @Json(name = "previous_reserve") val previousReserve: Int?,
    @Json(name = "previous_start_time") val previousStartTime: Long?,
    @Json(name = "previous_start_price") val previousStartPrice: Int?,
    @Json(name = "remaining_launches") val remainingLaunches: Int?,
    @Json(name = "seller") val seller: SavedAuctionSellerJson?,
    @Json(name = "status") val status: SavedAuctionStatusJson?,
    @Json(name = "updated_timestamp") val updatedTimestamp: Long?,
    @Json(name = "vehicle_name") val vehicleName: String?,
    @Json(name = "vin") val vin: String?,
    @Json(name = "primary_image") val primaryImage: SavedAuctionListImageJson?
)
