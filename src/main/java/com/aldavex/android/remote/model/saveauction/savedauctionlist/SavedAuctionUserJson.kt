/*
 * Carries a user reference made of a single nullable integer id.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedAuctionUserJson(
  @Json(name = "id") val id: Int?
)
