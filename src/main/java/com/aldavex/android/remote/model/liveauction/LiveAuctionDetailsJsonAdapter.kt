/*
 * Converts between JSON objects and LiveAuctionDetails using Moshi's streaming reader and writer.
 * The constructor asks Moshi once for an adapter per value type, and both directions reuse them:
 * fromJson reads keys in any order into nullable locals and builds the model only after the object
 * closes, while toJson writes every property under its JSON key in one fixed order. Property
 * names, JSON keys and option indices must stay in step. A rename in LiveAuctionDetails needs
 * matching changes in the options list, the when branches, the constructor call and the writer.
 */
package com.aldavex.android.remote.model.liveauction

import com.aldavex.android.remote.model.image.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi must be able to supply adapters for Image and SellerInfo when this is built. Otherwise
 * construction fails before any JSON is read.
 */
class LiveAuctionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveAuctionDetails>() {
  /**
   * selectName returns the position of a matched key in this list, and fromJson's when branches
   * depend on that position. For example, "floor_price" is index 14 and "view_count" is index 18.
   * Inserting or reordering a key shifts every later index, so the branches must be renumbered
   * with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "start_time", "end_time", "odometer", "vehicle_display_name", "participant", "primary_image",
      "is_tmu", "high_bidder", "bid_amount", "proxy_bid_interval", "seller_info", "sellable",
      "start_price", "floor_price", "status", "autosell", "bid_count", "view_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "participant")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "primaryImage")

  /**
   * Uses the boxed Int type so this adapter accepts a JSON null, unlike intAdapter. A null
   * high_bidder or bid_amount then becomes a Kotlin null instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "high_bidder")

  private val sellerInfoAdapter: JsonAdapter<SellerInfo> = moshi.adapter(SellerInfo::class.java,
      emptySet(), "seller")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LiveAuctionDetails").append(')')
  }

  /**
   * Reads one JSON object in a single pass. It fails on a null in a required field, and on any
   * required field still unset once the object ends.
   */
  override fun fromJson(reader: JsonReader): LiveAuctionDetails {
    // Each local stays null until its key is seen. That null is how the constructor call below
    // detects a missing required key.
    var id: Int? = null
    var startTime: Long? = null
    var endTime: String? = null
    var odometer: String? = null
    var vehicleName: String? = null
    var participant: Boolean? = null
    var primaryImage: Image? = null
    var isTmu: Boolean? = null
    var highBidder: Int? = null
    var bidAmount: Int? = null
    var proxyBidInterval: Int? = null
    var seller: SellerInfo? = null
    var sellable: Boolean? = null
    var startPrice: Int? = null
    var floorPrice: Int? = null
    var status: String? = null
    var autosell: Boolean? = null
    var bidCount: Int? = null
    var viewCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A required key given
      // as JSON null throws at once, naming both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "start_time", reader)
        2 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "end_time", reader)
        3 -> odometer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odometer",
            "odometer", reader)
        4 -> vehicleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleName",
            "vehicle_display_name", reader)
        5 -> participant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "participant", "participant", reader)
        // No null check here: primary_image may be null or absent, and either way the model gets
        // null. The same holds for high_bidder and bid_amount.
        6 -> primaryImage = nullableImageAdapter.fromJson(reader)
        7 -> isTmu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTmu", "is_tmu",
            reader)
        8 -> highBidder = nullableIntAdapter.fromJson(reader)
        9 -> bidAmount = nullableIntAdapter.fromJson(reader)
        10 -> proxyBidInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "proxyBidInterval", "proxy_bid_interval", reader)
        11 -> seller = sellerInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller",
            "seller_info", reader)
        12 -> sellable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellable",
            "sellable", reader)
        13 -> startPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPrice",
            "start_price", reader)
        14 -> floorPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("floorPrice",
            "floor_price", reader)
        15 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        16 -> autosell = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autosell",
            "autosell", reader)
        17 -> bidCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bid_count",
            "bid_count", reader)
        18 -> viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view_count",
            "view_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after endObject, so an error reports the first absent key
    // in this argument order. For example, with both id and status missing, the error names id.
    return LiveAuctionDetails(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        odometer = odometer ?: throw Util.missingProperty("odometer", "odometer", reader),
        vehicleName = vehicleName ?: throw Util.missingProperty("vehicleName",
            "vehicle_display_name", reader),
        participant = participant ?: throw Util.missingProperty("participant", "participant",
            reader),
        primaryImage = primaryImage,
        isTmu = isTmu ?: throw Util.missingProperty("isTmu", "is_tmu", reader),
        high_bidder = highBidder,
        bid_amount = bidAmount,
        proxyBidInterval = proxyBidInterval ?: throw Util.missingProperty("proxyBidInterval",
            "proxy_bid_interval", reader),
        seller = seller ?: throw Util.missingProperty("seller", "seller_info", reader),
        sellable = sellable ?: throw Util.missingProperty("sellable", "sellable", reader),
        startPrice = startPrice ?: throw Util.missingProperty("startPrice", "start_price", reader),
        floorPrice = floorPrice ?: throw Util.missingProperty("floorPrice", "floor_price", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        autosell = autosell ?: throw Util.missingProperty("autosell", "autosell", reader),
        bid_count = bidCount ?: throw Util.missingProperty("bid_count", "bid_count", reader),
        view_count = viewCount ?: throw Util.missingProperty("view_count", "view_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveAuctionDetails?) {
    // Null input is refused outright. Callers writing a nullable value must wrap this adapter with
    // nullSafe() first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 19 keys are written, including null ones, in the same order as the options list. Whether
    // a null value actually appears in the output depends on the writer's own null setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("start_time")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("odometer")
    stringAdapter.toJson(writer, value_.odometer)
    writer.name("vehicle_display_name")
    stringAdapter.toJson(writer, value_.vehicleName)
    writer.name("participant")
    booleanAdapter.toJson(writer, value_.participant)
    writer.name("primary_image")
    nullableImageAdapter.toJson(writer, value_.primaryImage)
    writer.name("is_tmu")
    booleanAdapter.toJson(writer, value_.isTmu)
    writer.name("high_bidder")
    nullableIntAdapter.toJson(writer, value_.high_bidder)
    writer.name("bid_amount")
    nullableIntAdapter.toJson(writer, value_.bid_amount)
    writer.name("proxy_bid_interval")
    intAdapter.toJson(writer, value_.proxyBidInterval)
    writer.name("seller_info")
    sellerInfoAdapter.toJson(writer, value_.seller)
    writer.name("sellable")
    booleanAdapter.toJson(writer, value_.sellable)
    writer.name("start_price")
    intAdapter.toJson(writer, value_.startPrice)
    writer.name("floor_price")
    intAdapter.toJson(writer, value_.floorPrice)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("autosell")
    booleanAdapter.toJson(writer, value_.autosell)
    writer.name("bid_count")
    intAdapter.toJson(writer, value_.bid_count)
    writer.name("view_count")
    intAdapter.toJson(writer, value_.view_count)
    writer.endObject()
  }
}
