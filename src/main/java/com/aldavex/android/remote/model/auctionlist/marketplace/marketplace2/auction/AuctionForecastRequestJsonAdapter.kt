/*
 * Parses and writes AuctionForecastRequest while honouring the class's default values for keys
 * missing from the JSON. During reading, a bit mask records which defaulted fields were actually
 * supplied. If all three were supplied, the public constructor is called directly. Otherwise a
 * reflected Kotlin default-argument constructor receives the mask and fills in the rest. size has
 * no default, so both paths require it, and any explicit null fails at once. Writing always emits
 * all four keys, defaults included.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionForecastRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionForecastRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "size",
      "include_counts", "delta_days")

  private val listOfFiltersAdapter: JsonAdapter<List<Filters>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Filters::class.java), emptySet(),
      "filters")

  /**
   * Shared by size and deltaDays, because both are plain Int values.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "includeCounts")

  @Volatile
  private var constructorRef: Constructor<AuctionForecastRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AuctionForecastRequest").append(')') }

  override fun fromJson(reader: JsonReader): AuctionForecastRequest {
    // These starting values only fill the constructor arguments. The default-argument constructor
    // ignores them for any parameter whose mask bit is still set.
    var includeCounts: Boolean? = false
    var deltaDays: Int? = 0
    reader.beginObject()
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    var filters: List<Filters>? = null
    var size: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            filters = listOfFiltersAdapter.fromJson(reader)
            if (filters == null) {
                throw Util.unexpectedNull("filters", "filters", reader)
            }
            // Bit 0 stands for filters, parameter 0. Bit 1, for size, is never cleared because
            // size has no default.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            size = intAdapter.fromJson(reader)
            if (size == null) {
                throw Util.unexpectedNull("size", "size", reader)
            }
        }
        2 -> {
            includeCounts = booleanAdapter.fromJson(reader)
            if (includeCounts == null) {
                throw Util.unexpectedNull("includeCounts", "include_counts", reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            deltaDays = intAdapter.fromJson(reader)
            if (deltaDays == null) {
                throw Util.unexpectedNull("deltaDays", "delta_days", reader)
            }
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
    // With every defaulted key present, the mask is -1 with bits 0, 2 and 3 cleared, which gives
    // 0xfffffff2. For example, JSON with only filters and size leaves 0xfffffffe, so the
    // reflective path runs and includeCounts and deltaDays take their defaults.
    return if (mask0 != 0xfffffff2.toInt()) {
      // The parameter types mirror the Kotlin default constructor: the four properties, then the
      // int mask, then the marker, which is passed as null.
      val constructorRef = this.constructorRef ?:
          AuctionForecastRequest::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      constructorRef.newInstance(
          filters,
          size ?: throw Util.missingProperty("size", "size", reader),
          includeCounts,
          deltaDays,
          mask0,
          null
      )
    } else {
      // The casts hold because this branch is reached only when filters, include_counts and
      // delta_days were each read and checked as non-null.
      AuctionForecastRequest(
          filters = filters as List<Filters>,
          size = size ?: throw Util.missingProperty("size", "size", reader),
          includeCounts = includeCounts as Boolean,
          deltaDays = deltaDays as Int,
      )
    }
  }

  /**
   * Each of the four keys is written, including values equal to their defaults, so output
   * round-trips through fromJson on the direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: AuctionForecastRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    listOfFiltersAdapter.toJson(writer, value_.filters)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("include_counts")
    booleanAdapter.toJson(writer, value_.includeCounts)
    writer.name("delta_days")
    intAdapter.toJson(writer, value_.deltaDays)
    writer.endObject()
  }
}
