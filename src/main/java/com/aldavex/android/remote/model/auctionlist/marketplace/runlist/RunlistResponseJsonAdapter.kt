/*
 * Converts RunlistResponse to and from JSON with Moshi, delegating the pagination and auction-list
 * values to adapters taken from the supplied Moshi instance. fromJson walks the object once,
 * records in a bit mask which defaultable parameters arrived, then builds the result through the
 * reflective defaults constructor, so an absent auctions key falls back to its declared empty
 * list. The constructor lookup is cached in a volatile field shared across calls. toJson always
 * writes both keys in a fixed order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.aldavex.android.remote.model.pagination.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RunlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RunlistResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "auctions")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  private val listOfAuctionAdapter: JsonAdapter<List<Auction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Auction::class.java), emptySet(),
      "auctions")

  @Volatile
  private var constructorRef: Constructor<RunlistResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RunlistResponse").append(')') }

  override fun fromJson(reader: JsonReader): RunlistResponse {

    var pagination: Pagination? = null
    var auctions: List<Auction>? = null
    // All bits start set, meaning every defaultable parameter takes its default; reading auctions
    // clears bit 1, so -1 becomes -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pagination = nullablePaginationAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for auctions is rejected here rather than replaced by the
          // default.
          auctions = listOfAuctionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("auctions", "auctions", reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Concurrent first calls may each look up the constructor, and each then stores the same
    // value.
    val localConstructor: Constructor<RunlistResponse> = this.constructorRef ?:
        RunlistResponse::class.java.getDeclaredConstructor(Pagination::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        pagination,
        auctions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RunlistResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value.pagination)
    writer.name("auctions")
    listOfAuctionAdapter.toJson(writer, value.auctions)
    writer.endObject()
  }
}
