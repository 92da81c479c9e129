/*
 * Holds one settings category from JSON: a category key, a menu label, a view title and its list
 * of Setting entries, all required.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "category")
    val category: String,
    @Json(name = "menu_label")
    val menu_label: String,
    @Json(name = "settings")
    val settings: List<Setting>,
    @Json(name = "view_title")
    val view_title: String
)
