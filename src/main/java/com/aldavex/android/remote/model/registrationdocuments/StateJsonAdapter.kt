/*
 * Converts State objects to and from JSON: two string members, "state" and "longState", and an
 * "applicableDocuments" array whose elements go through the Document adapter. fromJson fills local
 * variables as keys arrive, in any order. It constructs the State only after the object ends, so a
 * partly read object is never returned.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StateJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<State>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "longState",
      "applicableDocuments")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "state")

  /**
   * Built from a parameterized List<Document> type so that Moshi applies the element adapter to
   * each array entry. An empty array gives an empty list, while JSON null gives null.
   */
  private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java),
      emptySet(), "applicableDocuments")

  /**
   * 27 is the exact length: a 21-character prefix, 5 for "State" and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("State").append(')')
  }

  override fun fromJson(reader: JsonReader): State {
    var state: String? = null
    var longState: String? = null
    var applicableDocuments: List<Document>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = nullableStringAdapter.fromJson(reader)
        1 -> longState = nullableStringAdapter.fromJson(reader)
        // If the key appears twice, the later list replaces the earlier one rather than merging
        // with it.
        2 -> applicableDocuments = nullableListOfDocumentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return State(
        state = state,
        longState = longState,
        applicableDocuments = applicableDocuments
    )
  }

  /**
   * Output always contains the three names in this order. Null members go through the same
   * adapters, so how they appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: State?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("longState")
    nullableStringAdapter.toJson(writer, value.longState)
    writer.name("applicableDocuments")
    nullableListOfDocumentAdapter.toJson(writer, value.applicableDocuments)
    writer.endObject()
  }
}
