/*
 * Paging filter with a required filter_type, optional bounds and optional excluded values. All
 * three optional fields default to null when their key is missing.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingFilter(
    @Json(name = "filter_type") override var type: String,
    @Json(name = "min_value") var minValue: Long? = null,
    @Json(name = "max_value") var maxValue: Long? = null,
    @Json(name = "exclude_value") var excludeValues: List<String>? = null
) : Filters(type) {

    init {
        excludeValues?.isEmpty()
    }
}
