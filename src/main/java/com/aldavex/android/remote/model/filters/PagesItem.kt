/*
 * Describes one page of filter inputs, mapped from snake_case JSON names, with a generated Moshi
 * adapter.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagesItem(
  @Json(name="next_page_button_text")
  val nextPageButtonText: String? = null,
  @Json(name="inputs")
  val inputs: List<InputsItem>?,
  @Json(name="page_header")
  val pageHeader: String = ""
)
