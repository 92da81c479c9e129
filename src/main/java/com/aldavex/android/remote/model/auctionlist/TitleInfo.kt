package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and titleStatus are non-null, so JSON missing title_id or status fails to parse, while badge
 * is optional.
 */
@JsonClass(generateAdapter = true)
data class TitleInfo(

    @Json(name = "title_id")
    val id: String,
    @Json(name = "status")
    val titleStatus: String,
    @Json(name = "badge")
    val badge: TitleBadge?

)
