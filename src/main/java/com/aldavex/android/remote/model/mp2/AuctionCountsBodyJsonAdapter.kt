/*
 * Converts AuctionCountsBody to and from JSON with Moshi by handing each property to an Int,
 * Boolean, List<String> or List<Filters> adapter built once from the given Moshi. Reading matches
 * keys against a fixed options table and records in a bitmask which defaulted properties appeared.
 * It then calls the primary constructor, or, if any defaulted key is absent, a defaults
 * constructor that is found by reflection and cached in a field. Writing emits all eight keys in a
 * fixed order.
 */
package com.aldavex.android.remote.model.mp2

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionCountsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuctionCountsBody>() {
  /**
   * selectName returns an index into this table, so its order must stay aligned with the 0 to 7
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dealer_id",
      "filters", "included_lanes", "private_lane_ids", "saved_search_ids", "size",
      "use_projection", "ended_auction_states")

  /**
   * dealerId and size share this adapter, and the List<String> adapter below serves all four
   * string lists.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dealerId")

  private val listOfFiltersAdapter: JsonAdapter<List<Filters>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Filters::class.java), emptySet(),
      "filters")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "includedLanes")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "useProjection")

  /**
   * Cached after the first reflective lookup so later reads with absent keys skip
   * getDeclaredConstructor; Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AuctionCountsBody>? = null

  /**
   * Builds the fixed label GeneratedJsonAdapter(AuctionCountsBody); 39 is only the builder's
   * initial capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AuctionCountsBody").append(')') }

  override fun fromJson(reader: JsonReader): AuctionCountsBody {
    var dealerId: Int? = null
    var filters: List<Filters>? = null
    var includedLanes: List<String>? = null
    var privateLandIds: List<String>? = null
    var savedSearchIds: List<String>? = null
    // These 0 and false starting values are passed only while their mask bits stay set, and in
    // that case the defaults constructor uses the declared defaults instead.
    var size: Int? = 0
    var useProjection: Boolean? = false
    var endedAuctionStatus: List<String>? = null
    // All bits start set; bits 2 to 7 are cleared as included_lanes through ended_auction_states
    // are read, while bits 0 and 1 never change.
    var mask0 = -1
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one and its mask bit stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A dealer_id given as JSON null fails here, while one that never appears fails later as a
        // missing property.
        0 -> {
          dealerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealerId",
              "dealer_id", reader)
        }
        1 -> {
          filters = listOfFiltersAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("filters", "filters", reader)
        }
        2 -> {
          includedLanes = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("includedLanes", "included_lanes", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          privateLandIds = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("privateLaneIds", "private_lane_ids", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          savedSearchIds = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("savedSearchIds", "saved_search_ids", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          useProjection = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("useProjection", "use_projection", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
          7 -> {
          endedAuctionStatus = listOfStringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("endedAuctionStatus", "ended_auction_states", reader)
          mask0 = mask0 and (1 shl 7).inv()      }
      }
    }
    reader.endObject()

    // -253 is -1 with bits 2 to 7 (value 252) cleared, which means every defaulted key was
    // present, so no defaults are needed.
    if (mask0 == -253) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AuctionCountsBody(
          dealerId = dealerId ?: throw Util.missingProperty("dealerId", "dealer_id", reader),
          filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
          includedLanes = includedLanes!!,
          privateLaneIds = privateLandIds!!,
          savedSearchIds = savedSearchIds!!,
          size = size!!,
          useProjection = useProjection!!,
          endedAuctionStatus = endedAuctionStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructorRef = this.constructorRef ?:
      AuctionCountsBody::class.java.getDeclaredConstructor(Int::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, Int::class.java,
          Boolean::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Arguments follow the looked-up signature: the eight properties, then the mask telling
      // which parameters take their defaults, then null for the marker parameter. For example, if
      // only size was absent, mask0 is -221 with bit 5 still set, so size becomes 0.
      return constructorRef.newInstance(
          dealerId ?: throw Util.missingProperty("dealerId", "dealer_id", reader),
          filters ?: throw Util.missingProperty("filters", "filters", reader),
          includedLanes,
          privateLandIds,
          savedSearchIds,
          size,
          useProjection,
          endedAuctionStatus,
          mask0,
          null)
    }
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AuctionCountsBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealer_id")
    intAdapter.toJson(writer, value.dealerId)
    writer.name("filters")
    listOfFiltersAdapter.toJson(writer, value.filters)
    writer.name("included_lanes")
    listOfStringAdapter.toJson(writer, value.includedLanes)
    writer.name("private_lane_ids")
    listOfStringAdapter.toJson(writer, value.privateLaneIds)
    writer.name("saved_search_ids")
    listOfStringAdapter.toJson(writer, value.savedSearchIds)
    writer.name("size")
    intAdapter.toJson(writer, value.size)
    writer.name("use_projection")
    booleanAdapter.toJson(writer, value.useProjection)
    writer.name("ended_auction_states")
    listOfStringAdapter.toJson(writer, value.endedAuctionStatus)
    writer.endObject()
  }
}
