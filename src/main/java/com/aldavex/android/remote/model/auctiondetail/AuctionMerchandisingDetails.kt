package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The factory option packages of an auction's vehicle, their count and summed MSRP, with the
 * disclaimer shown under them. Absent values give an empty result.
 */
@JsonClass(generateAdapter = true)
data class AuctionMerchandisingDetails(
    @Json(name = "package_count") val packageCount: Int = 0,
    @Json(name = "total_msrp") val totalMsrp: Int = 0,
    @Json(name = "disclaimer_text") val disclaimerText: String = "",
    @Json(name = "packages") val packageList: List<AuctionMerchandisingPackage> = emptyList(),
)

/**
 * One factory option package; msrp is in whole dollars.
 */
@JsonClass(generateAdapter = true)
data class AuctionMerchandisingPackage(
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String,
    @Json(name = "msrp") val msrp: Int,
    @Json(name = "description") val description: String,
)
