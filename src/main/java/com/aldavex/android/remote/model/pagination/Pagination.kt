/*
 * Holds paging fields read through Moshi; every field is nullable, so a missing or null key yields
 * null.
 */
package com.aldavex.android.remote.model.pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "next")
    val next: Int?,
    @Json(name = "prev")
    val prev: Int?,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "total")
    val total: Int?
)
