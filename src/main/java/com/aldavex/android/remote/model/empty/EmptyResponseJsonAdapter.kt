/*
 * Maps EmptyResponse to and from JSON. Reading accepts any object, discards every key and value
 * and returns a fresh EmptyResponse, though a body that is not an object fails at beginObject;
 * writing emits {}.
 */
package com.aldavex.android.remote.model.empty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyResponse>() {
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EmptyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EmptyResponse {
    reader.beginObject()
    while (reader.hasNext()) {
      // Every name is unknown, skip it.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return EmptyResponse()
  }

  /**
   * A null value throws NullPointerException instead of writing null; wrap with nullSafe() to
   * allow it.
   */
  override fun toJson(writer: JsonWriter, value_: EmptyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
