/*
 * Auction badge read from JSON. variant, order and type have non-null types with no defaults,
 * while id, title, icon and date may be null.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "variant")
    val variant: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "date")
    val date: String?,
    @Json(name = "postfinalization_type")
    val type: String
)
