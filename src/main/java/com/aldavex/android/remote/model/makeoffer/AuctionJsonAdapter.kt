/*
 * Converts Auction objects to and from JSON objects with Moshi. The constructor asks the Moshi
 * instance for one adapter per property type, and both directions delegate each value to those
 * adapters. Reading matches every key against a fixed name list by index and fills a local per
 * property. Writing emits all twelve snake_case keys in a fixed order.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuctionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Auction>() {
  /**
   * selectName returns a key's position in this list, and fromJson's branches rely on that
   * position, so a new name must be added here and given its branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auction_id", "display_name",
      "vin", "seller_dealer_id", "auction_running", "end_time", "seller", "seller_email",
      "floor_price", "last_offer_seller", "notes", "seller_account_manager")

  /**
   * One Int adapter serves auction_id, seller_dealer_id and seller.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "auctionId")

  /**
   * One String adapter serves display_name, vin, seller_email, notes and seller_account_manager.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "auctionRunning")

  private val nullableEndTimeAdapter: JsonAdapter<EndTime?> = moshi.adapter(EndTime::class.java,
      emptySet(), "endTime")

  private val nullableFloorPriceAdapter: JsonAdapter<FloorPrice?> =
      moshi.adapter(FloorPrice::class.java, emptySet(), "floorPrice")

  private val nullableLastOfferSellerAdapter: JsonAdapter<LastOfferSeller?> =
      moshi.adapter(LastOfferSeller::class.java, emptySet(), "lastOfferSeller")

  /**
   * Yields "GeneratedJsonAdapter(Auction)": 21 characters of prefix, 7 of class name and 1
   * parenthesis give the initial capacity of 29.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Auction").append(')') }

  override fun fromJson(reader: JsonReader): Auction {
    // Every local starts as null, so a key missing from the JSON leaves that property null, and no
    // field is required.
    var auctionId: Int? = null
    var displayName: String? = null
    var vin: String? = null
    var sellerDealerId: Int? = null
    var auctionRunning: Boolean? = null
    var endTime: EndTime? = null
    var seller: Int? = null
    var sellerEmail: String? = null
    var floorPrice: FloorPrice? = null
    var lastOfferSeller: LastOfferSeller? = null
    var notes: String? = null
    var sellerAccountManager: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> auctionId = nullableIntAdapter.fromJson(reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> vin = nullableStringAdapter.fromJson(reader)
        3 -> sellerDealerId = nullableIntAdapter.fromJson(reader)
        4 -> auctionRunning = nullableBooleanAdapter.fromJson(reader)
        5 -> endTime = nullableEndTimeAdapter.fromJson(reader)
        6 -> seller = nullableIntAdapter.fromJson(reader)
        7 -> sellerEmail = nullableStringAdapter.fromJson(reader)
        8 -> floorPrice = nullableFloorPriceAdapter.fromJson(reader)
        9 -> lastOfferSeller = nullableLastOfferSellerAdapter.fromJson(reader)
        10 -> notes = nullableStringAdapter.fromJson(reader)
        11 -> sellerAccountManager = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext and selectName start at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just past this object for the caller.
    reader.endObject()
    // The object is built only after the full JSON object has been read, using whatever values
    // were found.
    return Auction(
        auctionId = auctionId,
        displayName = displayName,
        vin = vin,
        sellerDealerId = sellerDealerId,
        auctionRunning = auctionRunning,
        endTime = endTime,
        seller = seller,
        sellerEmail = sellerEmail,
        floorPrice = floorPrice,
        lastOfferSeller = lastOfferSeller,
        notes = notes,
        sellerAccountManager = sellerAccountManager,
    )
  }

  /**
   * A null Auction is rejected here; writing a nullable Auction needs this adapter wrapped with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Auction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in this order no matter what order they were read in, and nested values go
    // through the same adapters used for reading.
    writer.beginObject()
    writer.name("auction_id")
    nullableIntAdapter.toJson(writer, value_.auctionId)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value_.vin)
    writer.name("seller_dealer_id")
    nullableIntAdapter.toJson(writer, value_.sellerDealerId)
    writer.name("auction_running")
    nullableBooleanAdapter.toJson(writer, value_.auctionRunning)
    writer.name("end_time")
    nullableEndTimeAdapter.toJson(writer, value_.endTime)
    writer.name("seller")
    nullableIntAdapter.toJson(writer, value_.seller)
    writer.name("seller_email")
    nullableStringAdapter.toJson(writer, value_.sellerEmail)
    writer.name("floor_price")
    nullableFloorPriceAdapter.toJson(writer, value_.floorPrice)
    writer.name("last_offer_seller")
    nullableLastOfferSellerAdapter.toJson(writer, value_.lastOfferSeller)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("seller_account_manager")
    nullableStringAdapter.toJson(writer, value_.sellerAccountManager)
    writer.endObject()
  }
}
