/*
 * Describes a condition filter and passes its filter_type up to Filters. Moshi fills section with
 * conditions when the JSON omits it.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ConditionFilter(
  @Json(name = "filter_type")
  override var type: String,
  @Json(name = "filter_type_display")
  var filterTypeDisplay: String,
  @Json(name = "value")
  var value: String,
  @Json(name = "section")
  var section: String = "conditions",
  @Json(name = "display")
  var display: String,
) : Filters(type)
