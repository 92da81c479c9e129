/*
 * Reads and writes SearchHistoryResponse as a JSON object holding a single queries array, whose
 * HistoricalQuery elements are handled by a list adapter from the supplied Moshi instance.
 * fromJson skips every other key, and toJson writes only queries.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHistoryResponse>() {


  private val listOfHistoricalQueryAdapter =
    moshi.adapter<List<HistoricalQuery>>(
      Types.newParameterizedType(List::class.java, HistoricalQuery::class.java),
      emptySet(),
      "queries"
    )


  private val options = JsonReader.Options.of("queries")

  override fun fromJson(reader: JsonReader): SearchHistoryResponse {
    var queries: List<HistoricalQuery>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A queries key set to null throws, while an absent key is accepted.
        0 -> queries = listOfHistoricalQueryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "queries",
          "queries",
          reader
        )
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // With no queries key, as in an empty object {}, the result holds an empty list.
    return SearchHistoryResponse(
      queries = queries ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("queries")
    listOfHistoricalQueryAdapter.toJson(writer, value_.queries)

    writer.endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(SearchHistoryResponse)"
}
