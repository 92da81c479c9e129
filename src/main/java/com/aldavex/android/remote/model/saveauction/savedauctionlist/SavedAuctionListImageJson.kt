/*
 * Image entry of a saved auction: a key, several URL variants and an updated number, every field
 * nullable so partial payloads still decode.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedAuctionListImageJson(
    @Json(name = "image_key") val imageKey: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "acv_thumbnail") val acvThumbnail: String?,
    @Json(name = "acv_medium") val acvMedium: String?,
    @Json(name = "acv_large") val acvLarge: String?,
    @Json(name = "updated") val updated: Long?
)
