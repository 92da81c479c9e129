/*
 * Converts PhotoResponse to and from a JSON object holding one thumbnail_url string, and hands the
 * string itself to an adapter taken from the Moshi instance. fromJson collects the field while
 * skipping unknown names, then builds the object; toJson writes the field back.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoResponse>() {
  /**
   * selectName returns 0 for this name and -1 for any other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thumbnail_url")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PhotoResponse").append(')') }

  override fun fromJson(reader: JsonReader): PhotoResponse {
    var thumbnail_url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit JSON null throws at once.
        0 -> thumbnail_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail_url", "thumbnail_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local stays null and construction throws missingProperty.
    return PhotoResponse(
        thumbnail_url = thumbnail_url ?: throw Util.missingProperty("thumbnail_url", "thumbnail_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhotoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail_url")
    stringAdapter.toJson(writer, value_.thumbnail_url)
    writer.endObject()
  }
}
