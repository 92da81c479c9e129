/*
 * Reads and writes one AuctionMerchandisingPackage as a JSON object with name, code, msrp and
 * description. fromJson holds each field in a nullable local, filled by matching the key's index
 * in options, and skips unknown keys. All four are required: a null value throws as it is read,
 * and a key never seen throws after endObject. toJson writes the four keys in that fixed order.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for AuctionMerchandisingPackage; all four fields are required and non-null.
 */
class AuctionMerchandisingPackageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuctionMerchandisingPackage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "msrp",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "msrp")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AuctionMerchandisingPackage").append(')') }

  override fun fromJson(reader: JsonReader): AuctionMerchandisingPackage {
    var name: String? = null
    var code: String? = null
    var msrp: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> msrp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msrp", "msrp", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Tech","code":"T1","msrp":1200} has no description, so the loop ends
    // normally and the missingProperty error for description is thrown here; the other fields
    // being present does not help.
    return AuctionMerchandisingPackage(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        msrp = msrp ?: throw Util.missingProperty("msrp", "msrp", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Writing refuses a null package with a NullPointerException instead of emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AuctionMerchandisingPackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("msrp")
    intAdapter.toJson(writer, value_.msrp)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
