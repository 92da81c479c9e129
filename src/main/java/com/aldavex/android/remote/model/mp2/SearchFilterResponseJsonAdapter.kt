/*
 * Converts a SearchFilterResponse to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches each key by index against a fixed option list and hands its value to a
 * per-type adapter. It also records in a bit mask which optional keys appeared, and the mask then
 * picks between the plain constructor and a cached reflective constructor that fills in defaults.
 * toJson writes all four keys in a fixed order.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFilterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchFilterResponse>() {
  /**
   * The position in this list is the index selectName returns, so it must match the branches of
   * the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "value",
      "min_value", "max_value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "filterType")

  private val nullableDynamicValueResponseAdapter: JsonAdapter<DynamicValueResponse?> =
      moshi.adapter(DynamicValueResponse::class.java, emptySet(), "value")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "minValue")

  /**
   * Looked up on first use and then reused; volatile so other threads see the stored value, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchFilterResponse>? = null

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("SearchFilterResponse").append(')') }

  override fun fromJson(reader: JsonReader): SearchFilterResponse {
    var filterType: String? = null
    var value: DynamicValueResponse? = null
    var minValue: Long? = null
    var maxValue: Long? = null
    // Starts with every bit set; bits 1, 2 and 3 are cleared when value, min_value and max_value
    // are read, even when the JSON holds an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // filter_type must not be null, and its bit 0 is never cleared.
        0 -> filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType",
            "filter_type", reader)
        1 -> {
          value = nullableDynamicValueResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          minValue = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maxValue = nullableLongAdapter.fromJson(reader)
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
    // All optional properties present: call the primary constructor directly
    if (mask0 == 0xfffffff1.toInt()) {
      return SearchFilterResponse(
        filterType = filterType ?: throw Util.missingProperty("filterType", "filter_type", reader),
        value = value,
        minValue = minValue,
        maxValue = maxValue
      )
    } else {
      // Reached when an optional key was absent. For example, a JSON object with only value gives
      // mask 0xfffffffd, so bits 2 and 3 stay set and the constructor uses the declared defaults
      // for minValue and maxValue.
      val localConstructor: Constructor<SearchFilterResponse> = this.constructorRef ?:
          SearchFilterResponse::class.java.getDeclaredConstructor(String::class.java,
          DynamicValueResponse::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the DefaultConstructorMarker parameter, and filterType is still
      // checked for absence before the call.
      return localConstructor.newInstance(
        filterType ?: throw Util.missingProperty("filterType", "filter_type", reader),
        value,
        minValue,
        maxValue,
        mask0,
        null
      )
    }
  }

  /**
   * Each nullable field is passed to its adapter as it is, so a null is handed on instead of
   * skipping the key.
   */
  override fun toJson(writer: JsonWriter, value_: SearchFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_type")
    stringAdapter.toJson(writer, value_.filterType)
    writer.name("value")
    nullableDynamicValueResponseAdapter.toJson(writer, value_.value)
    writer.name("min_value")
    nullableLongAdapter.toJson(writer, value_.minValue)
    writer.name("max_value")
    nullableLongAdapter.toJson(writer, value_.maxValue)
    writer.endObject()
  }
}
