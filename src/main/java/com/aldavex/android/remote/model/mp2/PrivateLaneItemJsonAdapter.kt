/*
 * Converts PrivateLaneItem to and from JSON objects through Moshi. fromJson walks the object key
 * by key, matches each name against the fixed options table and hands the value to a String
 * adapter; toJson writes the four properties back in a fixed order. Required fields are checked
 * only after the object closes, so a payload lacking displayName or id fails once it has been
 * fully read.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivateLaneItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivateLaneItem>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is displayName, 1 is id, 2 is
   * lanePermissionType and 3 is logoUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "id",
      "lanePermissionType", "logoUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lanePermissionType")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PrivateLaneItem").append(')') }

  public override fun fromJson(reader: JsonReader): PrivateLaneItem {
    var displayName: String? = null
    var id: String? = null
    var lanePermissionType: String? = null
    var logoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value, so
      // {"id":"a","id":"b"} yields id "b".
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here, instead of being reported later
        // as a missing property.
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "displayName", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        2 -> lanePermissionType = nullableStringAdapter.fromJson(reader)
        3 -> logoUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrivateLaneItem(
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lanePermissionType = lanePermissionType,
        logoUrl = logoUrl,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PrivateLaneItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lanePermissionType")
    nullableStringAdapter.toJson(writer, value_.lanePermissionType)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.endObject()
  }
}
