/*
 * Maps a JSON object with a single optional "document" member to a Links value and back, passing
 * that member to the DocumentLink adapter obtained from Moshi. Other keys are skipped, and a
 * missing key leaves document null.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinksJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<Links>() {
  private val options: JsonReader.Options = JsonReader.Options.of("document")

  private val nullableDocumentLinkAdapter: JsonAdapter<DocumentLink?> =
      moshi.adapter(DocumentLink::class.java, emptySet(), "document")

  /**
   * 27 characters: a 21-character prefix, 5 for "Links" and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Links").append(')')
  }

  override fun fromJson(reader: JsonReader): Links {
    var document: DocumentLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> document = nullableDocumentLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Links(
        document = document
    )
  }

  /**
   * Always emits the "document" name, even when its value is null.
   */
  override fun toJson(writer: JsonWriter, value: Links?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document")
    nullableDocumentLinkAdapter.toJson(writer, value.document)
    writer.endObject()
  }
}
