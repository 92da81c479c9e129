/*
 * Converts between JSON objects and Badge values with Moshi's streaming reader and writer.
 * fromJson scans the object's keys once, routes each value through one of three shared adapters by
 * its position in the options table, and builds the Badge only after endObject; toJson writes all
 * seven keys in a fixed order. variant, order and postfinalization_type are required.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Badge>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this order; e.g. "order" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon",
      "variant", "order", "date", "postfinalization_type")

  /**
   * One instance serves id, title, icon and date; the trailing name only labels lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variant")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Badge").append(')') }

  public override fun fromJson(reader: JsonReader): Badge {
    var id: String? = null
    var title: String? = null
    var icon: String? = null
    var variant: String? = null
    var order: Int? = null
    var date: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        // A present key holding null fails here via unexpectedNull, while an absent key fails
        // after endObject via missingProperty; a repeated key keeps its last value.
        3 -> variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
            "variant", reader)
        4 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        5 -> date = nullableStringAdapter.fromJson(reader)
        6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "postfinalization_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"variant":"v","order":2,"postfinalization_type":"t","x":1} yields a Badge with
    // null id, title, icon and date, x having been skipped.
    return Badge(
        id = id,
        title = title,
        icon = icon,
        variant = variant ?: throw Util.missingProperty("variant", "variant", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        date = date,
        type = type ?: throw Util.missingProperty("type", "postfinalization_type", reader)
    )
  }

  /**
   * Null fields are handed to the writer as null; whether they show as JSON null or vanish depends
   * on its serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Badge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("variant")
    stringAdapter.toJson(writer, value_.variant)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("postfinalization_type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
