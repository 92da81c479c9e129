/*
 * Converts OptionsItem to and from JSON objects keyed display, group_by, value and key. fromJson
 * reads fields in any order, records in a bit mask which defaultable ones arrived, then builds the
 * object through a cached reflective defaults constructor; toJson writes all four keys in a fixed
 * order.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class OptionsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptionsItem>() {
  /**
   * selectName returns a name's index in this list, so this order fixes the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display",
      "group_by", "value", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<OptionsItem>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OptionsItem").append(')') }

  override fun fromJson(reader: JsonReader): OptionsItem {
    var display: String? = null
    var group_by: String? = null
    var value_: Any? = null
    var key: String? = null
    // Every bit starts set; clearing bit n marks constructor parameter n as supplied, and bits
    // left set make the constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          group_by = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group_by",
              "group_by", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // value clears no bit because it has no default: an explicit null fails here and a missing
        // key fails when the object is built.
        2 -> {
          value_ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
              reader)
        }
        3 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          // Bit 3, not 2, because bit 2 belongs to value. For example, JSON holding only value and
          // key ends with mask0 at 0xfffffff7, so display and group_by take their defaults.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up on first use and kept in the volatile field; if two threads
    // race, each does the lookup and either result works.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OptionsItem> =
        this.constructorRef ?: OptionsItem::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Any::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        display,
        group_by,
        value_ ?: throw Util.missingProperty("value_", "value", reader),
        key,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: OptionsItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value.display)
    writer.name("group_by")
    stringAdapter.toJson(writer, value.group_by)
    writer.name("value")
    // The general adapter chooses how to write value from its runtime type.
    anyAdapter.toJson(writer, value.value)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.endObject()
  }
}
