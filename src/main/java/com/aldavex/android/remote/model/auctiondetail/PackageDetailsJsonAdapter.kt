/*
 * Converts PackageDetails to and from a JSON object keyed name, code, msrp and description. One
 * String adapter is shared by three fields and an Int adapter handles msrp, both obtained from
 * Moshi. Reading stores each key in a nullable local and builds the object only after endObject,
 * so key order does not matter and unknown keys are skipped. Writing emits the four keys in that
 * fixed order.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PackageDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PackageDetails>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is name, 1 is code, 2 is msrp
   * and 3 is description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "msrp", "description")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "msrp")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PackageDetails").append(')') }

  override fun fromJson(reader: JsonReader): PackageDetails {
    var name: String? = null
    var code: String? = null
    var msrp: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A repeated key reaches its branch again,
      // and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> msrp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msrp", "msrp", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is present but null already failed inside the loop with unexpectedNull. A key
    // that was never seen fails here with missingProperty.
    return PackageDetails(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        msrp = msrp ?: throw Util.missingProperty("msrp", "msrp", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PackageDetails?) {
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
