/*
 * Carries an auction status as a nullable value string and a nullable display string.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedAuctionStatusJson(
  @Json(name = "value") val value: String?,
  @Json(name = "display") val display: String?
)
