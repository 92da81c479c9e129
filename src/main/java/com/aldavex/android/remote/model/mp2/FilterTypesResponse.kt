package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Example JSON:
 * ```
 * {
 *   "data": [
 *     {
 *       "filter_type": "string"
 *     }
 *   ]
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class FilterTypesResponse(
    @Json(name = "data")
    val data: List<FilterTypeResponse>
)
