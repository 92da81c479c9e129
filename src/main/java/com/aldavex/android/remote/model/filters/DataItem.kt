/*
 * Holds one filter entry (its pages, subtitle, title and active flag), with an empty string or
 * false where JSON omits a key.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataItem(

    @Json(name = "pages")
    val pages: List<PagesItem?>?,

    @Json(name = "subtitle")
    val subtitle: String = "",

    @Json(name = "title")
    val title: String="",

    @Json(name = "is_filter_active")
    val isFilterActive: Boolean=false
)
