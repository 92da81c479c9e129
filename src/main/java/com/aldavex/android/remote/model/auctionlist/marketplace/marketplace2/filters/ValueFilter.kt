/*
 * Describes a filter whose JSON has a filter type, an optional dynamic value and a section that
 * defaults to "filters" when absent.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueFilter (
    @Json(name = "filter_type")
    override var type: String,
    @Json(name = "value")
    var value: DynamicValueResponse?,
    @Json(name = "section")
    var section: String = "filters"
): Filters(type)
