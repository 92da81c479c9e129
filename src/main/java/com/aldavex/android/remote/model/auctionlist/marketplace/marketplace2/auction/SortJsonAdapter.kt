/*
 * Converts Sort to and from a JSON object with a single key field, using a string adapter obtained
 * from Moshi. Reading ignores other names and throws if key is null or absent. It builds Sort only
 * after the object closes.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class SortJsonAdapter : JsonAdapter<Sort> {
  private val options: JsonReader.Options = JsonReader.Options.of("key")

  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi) {
    val type_string_String: Type = String::class.java
    val emptySet_string_String: Set<Annotation> = emptySet()
    this.stringAdapter = moshi.adapter<String>(type_string_String, emptySet_string_String, "key")
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): Sort {
    var key: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Only key matches, at index 0; every other name yields -1 and is skipped along with its
      // value.
      when (reader.selectName(this.options)) {
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only after endObject, so {} or {"other":1} throws here, while
    // {"key":null} has already thrown inside the loop.
    return Sort(key = key ?: throw Util.missingProperty("key", "key", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: Sort?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  public override fun toString(): String {
    // 26 is the exact length of GeneratedJsonAdapter(Sort): 21 + 4 + 1.
    return buildString(26) {
      append("GeneratedJsonAdapter(").append("Sort").append(')')
    }
  }
}
