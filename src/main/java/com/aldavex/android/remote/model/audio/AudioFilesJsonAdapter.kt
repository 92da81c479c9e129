/*
 * Reads and writes AudioFiles JSON objects with the keys guid, vin and link, all of which are
 * required. fromJson collects each value into a nullable local and skips unknown keys. After the
 * object closes, it builds AudioFiles directly and throws if any key was absent. One string
 * adapter serves both vin and link.
 */
package com.aldavex.android.remote.model.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AudioFilesJsonAdapter(moshi: Moshi) : JsonAdapter<AudioFiles>() {

  private val options: JsonReader.Options = JsonReader.Options.of("guid", "vin", "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "guid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AudioFiles").append(')') }

  override fun fromJson(reader: JsonReader): AudioFiles {
    var guid: Int? = null
    var vin: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here with unexpectedNull, which differs
        // from the missingProperty error thrown below for an absent key.
        0 -> guid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid", reader)
        1 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        2 -> link =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults apply, so the plain constructor is used without a mask; for example, an object
    // lacking link throws missingProperty naming link.
    return AudioFiles(
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AudioFiles?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    intAdapter.toJson(writer, value.guid)
    writer.name("vin")
    stringAdapter.toJson(writer, value.vin)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
