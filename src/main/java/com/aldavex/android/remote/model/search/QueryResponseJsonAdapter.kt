/*
 * Reads and writes QueryResponse as a JSON object, using one adapter for the query string and one
 * shared adapter for both SearchTerm lists. fromJson collects values in nullable locals while
 * walking the keys in any order, skipping unknown ones. It constructs the response after the
 * object closes. toJson writes query, matches and autocomplete in that fixed order.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QueryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QueryResponse>() {

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "query")
  /**
   * Serves both matches and autocomplete, since both fields have the List<SearchTerm> type.
   */
  private val listOfSearchTermAdapter =
      moshi.adapter<List<SearchTerm>>(
        Types.newParameterizedType(
            List::class.java,
            SearchTerm::class.java), emptySet(), "matches")

  private val options = JsonReader.Options.of("query", "matches", "autocomplete")

  override fun fromJson(reader: JsonReader): QueryResponse {
    var query: String? = null
    var matches: List<SearchTerm>? = null
    var autocomplete: List<SearchTerm>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "query",
          "query",
          reader
        )
        // An explicit null for either list throws, even though leaving the key out is allowed.
        1 -> matches = listOfSearchTermAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "matches",
          "matches",
          reader
        )
        2 -> autocomplete = listOfSearchTermAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "autocomplete",
          "autocomplete",
          reader
        )
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only query is mandatory; a missing matches or autocomplete key falls back to an empty list,
    // matching the defaults declared in QueryResponse.
    return QueryResponse(
      query = query ?: throw Util.missingProperty("query", "query", reader),
      matches = matches ?: emptyList(),
      autocomplete = autocomplete ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: QueryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("matches")
    listOfSearchTermAdapter.toJson(writer, value_.matches)
    writer.name("autocomplete")
    listOfSearchTermAdapter.toJson(writer, value_.autocomplete)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(QueryResponse)"
}
