package com.aldavex.android.remote.model.mp2

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required and none has a default, so a missing key fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class SearchBody (
    @Json(name = "auctionLaunchPushNotification")
    val auctionLaunchPushNotification: Boolean,
    @Json(name = "dealerId")
    val dealerId: Int,
    @Json(name = "filters")
    val filters: List<Filters>,
    @Json(name = "name")
    val name: String
)
