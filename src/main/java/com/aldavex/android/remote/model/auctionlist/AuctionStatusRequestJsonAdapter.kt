/*
 * Moshi adapter for AuctionStatusRequest, whose JSON is an object with a single auctions array of
 * integers. fromJson records in a bit mask whether auctions was present. If it was present, the
 * primary constructor is called directly. If it was absent, the Kotlin defaults constructor is
 * found by reflection, cached, and called so that the emptyList() default applies. toJson writes
 * the list under auctions.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auctions")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "auctionIds")

  /**
   * Volatile makes a constructor cached by one thread visible to others. Two threads may both look
   * it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AuctionStatusRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuctionStatusRequest").append(')') }

  override fun fromJson(reader: JsonReader): AuctionStatusRequest {
    // -1 has all bits set, and a set bit 0 means auctionIds should take its default. Reading
    // auctions gives -1 and 0xfffffffe, which equals 0xfffffffe.
    var mask0 = -1
    var auctionIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for auctions throws here. It does not fall back to the empty
          // default.
          auctionIds = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("auctionIds", "auctions", reader)
          // Clear the default bit for "auctions"
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when auctions was read, so auctionIds is non-null and the
    // cast holds.
    return if (mask0 == 0xfffffffe.toInt()) {
      AuctionStatusRequest(
          auctionIds = auctionIds as List<Int>
      )
    } else {
      val localConstructor: Constructor<AuctionStatusRequest> = this.constructorRef ?:
          AuctionStatusRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // This passes a null auctionIds and the unchanged mask -1. Bit 0 tells the defaults
      // constructor to substitute emptyList(), and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          auctionIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuctionStatusRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctions")
    listOfIntAdapter.toJson(writer, value_.auctionIds)
    writer.endObject()
  }
}
