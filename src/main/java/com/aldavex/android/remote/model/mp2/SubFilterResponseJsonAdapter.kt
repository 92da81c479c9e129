/*
 * Converts SubFilterResponse to and from JSON through Moshi, handing the string and option-list
 * values to adapters fetched once from the Moshi instance. fromJson tracks in a bit mask which
 * optional lists appeared, then builds the object either directly or through a cached defaults
 * constructor, so absent lists get their declared defaults.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubFilterResponse>() {
  /**
   * Name order sets the indices selectName returns: 0 for filter_type, 1 for options, 2 for
   * popular_options, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "options",
      "popular_options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterType")

  private val nullableListOfOptionResponseAdapter:
      JsonAdapter<List<OptionResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionResponse::class.java), emptySet(), "options")

  /**
   * Looked up on the first use of the defaults path and reused afterwards; volatile so the stored
   * reference is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<SubFilterResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubFilterResponse").append(')') }

  override fun fromJson(reader: JsonReader): SubFilterResponse {
    var filterType: String? = null
    var options: List<OptionResponse>? = null
    var popularOptions: List<OptionResponse>? = null
    // All bits start set; each optional list that is read clears its own bit, bit 1 for options
    // and bit 2 for popular_options.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // filterType was declared as non-nullable, make sure it is present
          filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType",
              "filter_type", reader)
        }
        1 -> {
          options = nullableListOfOptionResponseAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the null is passed as given rather than
          // defaulted.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          popularOptions = nullableListOfOptionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only options is present, the mask is 0xfffffffd, which does not match, so the
    // defaults path runs with bit 2 still set and popularOptions takes its default.
    if (mask0 == 0xfffffff9.toInt()) {
      // Both optional lists were read, so the constructor can be called directly
      @Suppress("UNCHECKED_CAST")
      return SubFilterResponse(
          filterType = filterType ?: throw Util.missingProperty("filterType", "filter_type", reader),
          options = options,
          popularOptions = popularOptions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<SubFilterResponse>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = SubFilterResponse::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, List::class.java, Integer.TYPE,  Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          /* filterType */ filterType ?: throw Util.missingProperty("filterType", "filter_type",
              reader),
          /* options */ options,
          /* popularOptions */ popularOptions,
          /* mask0 */ mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * All three names are always written, and both lists go through the same nullable list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SubFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_type")
    stringAdapter.toJson(writer, value_.filterType)
    writer.name("options")
    nullableListOfOptionResponseAdapter.toJson(writer, value_.options)
    writer.name("popular_options")
    nullableListOfOptionResponseAdapter.toJson(writer, value_.popularOptions)
    writer.endObject()
  }
}
