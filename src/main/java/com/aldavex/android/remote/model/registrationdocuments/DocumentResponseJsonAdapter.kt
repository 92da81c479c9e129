/*
 * Converts between JSON objects and DocumentResponse values with Moshi; the top-level object may
 * carry "errors", "data" and "meta" members. fromJson reads the object key by key and hands each
 * known key's value to the nested adapter for its type. It builds the result only after the object
 * closes. toJson writes the three names in a fixed order through the same adapters, which are
 * looked up from the supplied Moshi once, at construction.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentResponseJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<DocumentResponse>() {
  /**
   * Index order must match the branches in fromJson: "errors" is 0, "data" is 1 and "meta" is 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("errors", "data", "meta")

  /**
   * The List<Error> type is built with Types so that Moshi applies the Error element adapter to
   * each array entry.
   */
  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
          emptySet(), "errors")

  private val nullableDocumentDataAdapter: JsonAdapter<DocumentData?> =
      moshi.adapter(DocumentData::class.java, emptySet(), "data")

  private val nullableMetaResponseAdapter: JsonAdapter<MetaResponse?> =
      moshi.adapter(MetaResponse::class.java, emptySet(), "meta")

  /**
   * Capacity 38 is the exact length: a 21-character prefix, 16 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DocumentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DocumentResponse {
    // Keys absent from the input leave their field null, and a repeated key overwrites the earlier
    // value, so the last one wins.
    var errors: List<Error>? = null
    var data: DocumentData? = null
    var meta: MetaResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = nullableListOfErrorAdapter.fromJson(reader)
        1 -> data = nullableDocumentDataAdapter.fromJson(reader)
        2 -> meta = nullableMetaResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole unknown value, including nested arrays or objects, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentResponse(
        errors = errors,
        data = data,
        meta = meta
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value.errors)
    writer.name("data")
    nullableDocumentDataAdapter.toJson(writer, value.data)
    writer.name("meta")
    nullableMetaResponseAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
