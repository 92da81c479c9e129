package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are nullable, so any key may be missing, and titleTimestamp comes from
 * last_title_history_created as an unparsed string.
 */
@JsonClass(generateAdapter = true)
data class TitleBadge(
    @Json(name = "text")
    val text: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "variant")
    val variant: String?,
    @Json(name = "last_title_history_created")
    val titleTimestamp: String?,

)
