/*
 * Converts PendingOfferResponse to and from a JSON object with snake_case keys through Moshi.
 * fromJson walks the object's keys, maps each to an index through the options table, and passes
 * the value to either the nullable Int adapter or the MakeOfferResponse list adapter. It skips
 * keys it does not recognise. A field whose key is absent stays null, so the constructor is called
 * directly without a defaults path. toJson writes the six keys back in the same fixed order.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PendingOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PendingOfferResponse>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * depend on that position. Reordering the list without changing the branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_items", "items_per_page",
      "page_index", "total_pages", "current_item_count", "items")

  /**
   * The boxed Int type lets a JSON null decode to null. This one adapter is shared by all five
   * counter fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalItems")

  /**
   * Built as a parameterized List<MakeOfferResponse> type, so each element is decoded by whatever
   * adapter Moshi holds for MakeOfferResponse.
   */
  private val nullableListOfMakeOfferResponseAdapter: JsonAdapter<List<MakeOfferResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MakeOfferResponse::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PendingOfferResponse").append(')') }

  override fun fromJson(reader: JsonReader): PendingOfferResponse {
    var totalItems: Int? = null
    var itemsPerPage: Int? = null
    var pageIndex: Int? = null
    var totalPages: Int? = null
    var currentItemCount: Int? = null
    var items: List<MakeOfferResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalItems = nullableIntAdapter.fromJson(reader)
        1 -> itemsPerPage = nullableIntAdapter.fromJson(reader)
        2 -> pageIndex = nullableIntAdapter.fromJson(reader)
        3 -> totalPages = nullableIntAdapter.fromJson(reader)
        4 -> currentItemCount = nullableIntAdapter.fromJson(reader)
        5 -> items = nullableListOfMakeOfferResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PendingOfferResponse(
        totalItems = totalItems,
        itemsPerPage = itemsPerPage,
        pageIndex = pageIndex,
        totalPages = totalPages,
        currentItemCount = currentItemCount,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingOfferResponse?) {
    // This adapter does not accept a null root value. Callers that need one must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("total_items")
    nullableIntAdapter.toJson(writer, value_.totalItems)

    writer.name("items_per_page")
    nullableIntAdapter.toJson(writer, value_.itemsPerPage)

    writer.name("page_index")
    nullableIntAdapter.toJson(writer, value_.pageIndex)

    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.totalPages)

    writer.name("current_item_count")
    nullableIntAdapter.toJson(writer, value_.currentItemCount)

    writer.name("items")
    nullableListOfMakeOfferResponseAdapter.toJson(writer, value_.items)

    writer.endObject()
  }
}
