/*
 * Moshi model of one auction action, with each property read from the snake_case JSON key named in
 * its annotation through a generated adapter.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionAction(
  @Json(name = "id") val id: Int,
  @Json(name = "action_type") val actionType: String,
  @Json(name = "text") val text: String,
  @Json(name = "sub_text") val subText: String?,
  @Json(name = "detail_heading") val detailHeading: String,
  @Json(name = "detail_placeholder") val detailPlaceholder: String,
  @Json(name = "confirmation_heading") val confirmationHeading: String,
  @Json(name = "confirmation_detail") val confirmationDetail: String,
  @Json(name = "input_type") val inputType: String,
  @Json(name = "sort") val sort: Int,
  @Json(name = "disabled") val disabled: Boolean?,
  @Json(name = "issue") val issue: Issue?,
  @Json(name = "exists_in_arb_service") val existsInArbService: Boolean?
)
