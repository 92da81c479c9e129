/*
 * Converts Auction objects to and from JSON objects with Moshi, mapping the snake_case keys in
 * options onto Auction's constructor properties. fromJson reads each key into a local variable
 * through adapters shared per value type. It records in mask0 which of the three defaulted
 * properties were present. It then calls the Auction constructor directly or, when some were
 * absent, calls the Kotlin synthetic defaults constructor, which it looks up once by reflection
 * and caches in constructorRef. toJson writes every property back under the same keys and in the
 * same order.
 */
package com.aldavex.android.remote.model.auctionlist

import com.aldavex.android.remote.model.image.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Auction>() {
  /**
   * Key order matters: selectName returns a key's position in this list, and the when branches in
   * fromJson are numbered by that position. Inserting or reordering a key without renumbering the
   * branches sends values into the wrong property. Two keys differ from their properties by more
   * than case style: transportation feeds transportInfo, and statusPills is matched in camelCase.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "start_time",
      "end_time",
      "finalized",
      "odometer",
      "vehicle_name",
      "participant",
      "primary_image",
      "proxy_bid",
      "is_tmu",
      "high_bid",
      "last_negotiation_bid",
      "proxy_bid_interval",
      "seller",
      "sellable",
      "start_price",
      "floor_price",
      "status",
      "autosell",
      "pending_offer",
      "bid_count",
      "view_count",
      "vin",
      "title_info",
      "private_lane_no_title",
      "transportation",
      "badges",
      "negotiation_end_time",
      "statusPills")

  /**
   * Each adapter is shared by every property of its type, and the name passed is just one of them.
   * intAdapter serves id, odometer, proxyBidInterval, startPrice, floorPrice and bidCount.
   * booleanAdapter, stringAdapter and longAdapter are shared the same way.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "finalized")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vehicleName")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "primaryImage")

  private val nullableProxyBidAdapter: JsonAdapter<ProxyBid?> = moshi.adapter(ProxyBid::class.java,
      emptySet(), "proxyBid")

  private val nullableHighBidAdapter: JsonAdapter<HighBid?> = moshi.adapter(HighBid::class.java,
      emptySet(), "highBid")

  private val nullableLastNegotiationBidAdapter: JsonAdapter<LastNegotiationBid?> =
      moshi.adapter(LastNegotiationBid::class.java, emptySet(), "lastNegotiationBid")

  private val sellerAdapter: JsonAdapter<Seller> = moshi.adapter(Seller::class.java, emptySet(),
      "seller")

  private val nullablePendingOfferAdapter: JsonAdapter<PendingOffer?> =
      moshi.adapter(PendingOffer::class.java, emptySet(), "pendingOffer")

  /**
   * This adapter is looked up with the boxed Integer type, so a JSON null comes back as null for
   * viewCount. The required Int properties use intAdapter instead and turn null into
   * unexpectedNull.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "viewCount")

  private val nullableTitleInfoAdapter: JsonAdapter<TitleInfo?> = moshi.adapter(TitleInfo::class.java,
      emptySet(), "titleInfo")

  private val nullableTransportInfoAdapter: JsonAdapter<TransportInfo?> =
      moshi.adapter(TransportInfo::class.java, emptySet(), "transportInfo")

  /**
   * The parameterized List<Badge> type lets Moshi build a collection adapter that knows its
   * element type; listOfStringAdapter is built the same way for List<String>.
   */
  private val listOfBadgeAdapter: JsonAdapter<List<Badge>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Badge::class.java), emptySet(), "badges")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "negotiationEndTime")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "statusPills")

  @Volatile
  private var constructorRef: Constructor<Auction>? = null

  /**
   * Capacity 29 is exactly the length of the produced text, GeneratedJsonAdapter(Auction).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Auction").append(')') }

  /**
   * Every property starts as a null local, and each recognised key overwrites its local, so a
   * repeated key keeps the last value. After endObject the locals are checked and passed to a
   * constructor. A required property throws unexpectedNull when the JSON holds null and
   * missingProperty when its key never appears.
   */
  override fun fromJson(reader: JsonReader): Auction {
    var id: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var finalized: Boolean? = null
    var odometer: Int? = null
    var vehicleName: String? = null
    var participant: Boolean? = null
    var primaryImage: Image? = null
    var proxyBid: ProxyBid? = null
    var isTmu: Boolean? = null
    var highBid: HighBid? = null
    var lastNegotiationBid: LastNegotiationBid? = null
    var proxyBidInterval: Int? = null
    var seller: Seller? = null
    var sellable: Boolean? = null
    var startPrice: Int? = null
    var floorPrice: Int? = null
    var status: String? = null
    var autosell: Boolean? = null
    var pendingOffer: PendingOffer? = null
    var bidCount: Int? = null
    var viewCount: Int? = null
    var vin: String? = null
    var titleInfo: TitleInfo? = null
    // Starts as false rather than null, so the reflective path never hands null to the primitive
    // boolean parameter. When the key is absent, the mask bit that stays set makes the defaults
    // constructor ignore this false.
    var isPrivateLaneNoTitle: Boolean? = false
    var transportInfo: TransportInfo? = null
    var badges: List<Badge>? = null
    var negotiationEndTime: Long? = null
    var statusPills: List<String>? = null
    // Holds one bit per constructor parameter, counted from id as 0, and starts with all bits set
    // (-1). Only parameters 24 (isPrivateLaneNoTitle), 26 (badges) and 28 (statusPills) ever have
    // their bit cleared, each when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required and non-null: a JSON null throws unexpectedNull at once, naming both the
          // Kotlin property and the JSON key. Every branch that uses ?: throw follows this
          // pattern.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "start_time", reader)
        }
        2 -> {
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "end_time", reader)
        }
        3 -> {
          finalized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalized",
              "finalized", reader)
        }
        4 -> {
          odometer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odometer",
              "odometer", reader)
        }
        5 -> {
          vehicleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleName",
              "vehicle_name", reader)
        }
        6 -> {
          participant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participant",
              "participant", reader)
        }
        7 -> {
          // Nullable properties take an explicit JSON null, or an absent key, as null without
          // error, and no mask bit is involved.
          primaryImage = nullableImageAdapter.fromJson(reader)
        }
        8 -> {
          proxyBid = nullableProxyBidAdapter.fromJson(reader)
        }
        9 -> {
          isTmu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTmu", "is_tmu",
              reader)
        }
        10 -> {
          highBid = nullableHighBidAdapter.fromJson(reader)
        }
        11 -> {
          lastNegotiationBid = nullableLastNegotiationBidAdapter.fromJson(reader)
        }
        12 -> {
          proxyBidInterval = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("proxyBidInterval", "proxy_bid_interval", reader)
        }
        13 -> {
          seller = sellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller", "seller",
              reader)
        }
        14 -> {
          sellable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellable",
              "sellable", reader)
        }
        15 -> {
          startPrice = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startPrice", "start_price", reader)
        }
        16 -> {
          floorPrice = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("floorPrice", "floor_price", reader)
        }
        17 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        18 -> {
          autosell = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autosell",
              "autosell", reader)
        }
        19 -> {
          pendingOffer = nullablePendingOfferAdapter.fromJson(reader)
        }
        20 -> {
          bidCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bidCount",
              "bid_count", reader)
        }
        21 -> {
          viewCount = nullableIntAdapter.fromJson(reader)
        }
        22 -> {
          vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        }
        23 -> {
          titleInfo = nullableTitleInfoAdapter.fromJson(reader)
        }
        24 -> {
          isPrivateLaneNoTitle = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPrivateLaneNoTitle", "private_lane_no_title", reader)
          // Clears bit 24: 0xfeffffff is -1 with only that bit off, which marks
          // isPrivateLaneNoTitle as supplied.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          transportInfo = nullableTransportInfoAdapter.fromJson(reader)
        }
        26 -> {
          badges = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges",
              "badges", reader)
          // Clears bit 26 for badges. A JSON null still throws here, so only an absent key lets
          // the constructor default apply.
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          negotiationEndTime = nullableLongAdapter.fromJson(reader)
        }
        28 -> {
          statusPills = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("statusPills", "statusPills", reader)
          // Clears bit 28 for statusPills. With all three defaulted keys read, mask0 is -1 with
          // bits 24, 26 and 28 off, which is 0xeaffffff, the value tested after the loop.
          mask0 = mask0 and 0xefffffff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // This test is true only when bits 24, 26 and 28 are all cleared, so every defaulted local is
    // non-null and the casts and !! below cannot fail. For example, a payload with badges and
    // statusPills but no private_lane_no_title leaves mask0 at 0xebffffff. That takes the
    // reflective branch, where Auction supplies its own default for that property.
    if (mask0 == 0xeaffffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Auction(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
          finalized = finalized ?: throw Util.missingProperty("finalized", "finalized", reader),
          odometer = odometer ?: throw Util.missingProperty("odometer", "odometer", reader),
          vehicleName = vehicleName ?: throw Util.missingProperty("vehicleName", "vehicle_name",
              reader),
          participant = participant ?: throw Util.missingProperty("participant", "participant",
              reader),
          primaryImage = primaryImage,
          proxyBid = proxyBid,
          isTmu = isTmu ?: throw Util.missingProperty("isTmu", "is_tmu", reader),
          highBid = highBid,
          lastNegotiationBid = lastNegotiationBid,
          proxyBidInterval = proxyBidInterval ?: throw Util.missingProperty("proxyBidInterval",
              "proxy_bid_interval", reader),
          seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
          sellable = sellable ?: throw Util.missingProperty("sellable", "sellable", reader),
          startPrice = startPrice ?: throw Util.missingProperty("startPrice", "start_price",
              reader),
          floorPrice = floorPrice ?: throw Util.missingProperty("floorPrice", "floor_price",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          autosell = autosell ?: throw Util.missingProperty("autosell", "autosell", reader),
          pendingOffer = pendingOffer,
          bidCount = bidCount ?: throw Util.missingProperty("bidCount", "bid_count", reader),
          viewCount = viewCount,
          vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
          titleInfo = titleInfo,
          isPrivateLaneNoTitle = isPrivateLaneNoTitle!!,
          transportInfo = transportInfo,
          badges = badges as List<Badge>,
          negotiationEndTime = negotiationEndTime,
          statusPills = statusPills as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Auction> = this.constructorRef ?:
          Auction::class.java.getDeclaredConstructor(
          Int::class.java,
          Long::class.java,
          Long::class.java,
          Boolean::class.java,
          Int::class.java,
          String::class.java,
          Boolean::class.java,
          Image::class.java,
          ProxyBid::class.java,
          Boolean::class.java,
          HighBid::class.java,
          LastNegotiationBid::class.java,
          Int::class.java,
          Seller::class.java,
          Boolean::class.java,
          Int::class.java,
          Int::class.java,
          String::class.java,
          Boolean::class.java,
          PendingOffer::class.java,
          Int::class.java,
          Int::class.javaObjectType,
          String::class.java,
          TitleInfo::class.java,
          Boolean::class.java,
          TransportInfo::class.java,
          List::class.java,
          Long::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the 29 properties in declaration order, then mask0 and a
      // null marker. The parameter types in the lookup must match Auction's constructor exactly,
      // using javaObjectType for the nullable viewCount and negotiationEndTime, or
      // getDeclaredConstructor throws. Required values are still checked for absence here.
      // Exceptions thrown inside Auction arrive wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
          endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
          finalized ?: throw Util.missingProperty("finalized", "finalized", reader),
          odometer ?: throw Util.missingProperty("odometer", "odometer", reader),
          vehicleName ?: throw Util.missingProperty("vehicleName", "vehicle_name", reader),
          participant ?: throw Util.missingProperty("participant", "participant", reader),
          primaryImage,
          proxyBid,
          isTmu ?: throw Util.missingProperty("isTmu", "is_tmu", reader),
          highBid,
          lastNegotiationBid,
          proxyBidInterval ?: throw Util.missingProperty("proxyBidInterval",
              "proxy_bid_interval", reader),
          seller ?: throw Util.missingProperty("seller", "seller", reader),
          sellable ?: throw Util.missingProperty("sellable", "sellable", reader),
          startPrice ?: throw Util.missingProperty("startPrice", "start_price", reader),
          floorPrice ?: throw Util.missingProperty("floorPrice", "floor_price", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          autosell ?: throw Util.missingProperty("autosell", "autosell", reader),
          pendingOffer,
          bidCount ?: throw Util.missingProperty("bidCount", "bid_count", reader),
          viewCount,
          vin ?: throw Util.missingProperty("vin", "vin", reader),
          titleInfo,
          isPrivateLaneNoTitle,
          transportInfo,
          badges,
          negotiationEndTime,
          statusPills,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all 29 properties in options order through the same shared adapters that fromJson uses.
   * Nullable properties are passed to their adapters as null; whether the key then appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Auction?) {
    // This adapter rejects a null Auction outright; wrapping it with nullSafe() makes it emit JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("start_time")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("finalized")
    booleanAdapter.toJson(writer, value_.finalized)
    writer.name("odometer")
    intAdapter.toJson(writer, value_.odometer)
    writer.name("vehicle_name")
    stringAdapter.toJson(writer, value_.vehicleName)
    writer.name("participant")
    booleanAdapter.toJson(writer, value_.participant)
    writer.name("primary_image")
    nullableImageAdapter.toJson(writer, value_.primaryImage)
    writer.name("proxy_bid")
    nullableProxyBidAdapter.toJson(writer, value_.proxyBid)
    writer.name("is_tmu")
    booleanAdapter.toJson(writer, value_.isTmu)
    writer.name("high_bid")
    nullableHighBidAdapter.toJson(writer, value_.highBid)
    writer.name("last_negotiation_bid")
    nullableLastNegotiationBidAdapter.toJson(writer, value_.lastNegotiationBid)
    writer.name("proxy_bid_interval")
    intAdapter.toJson(writer, value_.proxyBidInterval)
    writer.name("seller")
    sellerAdapter.toJson(writer, value_.seller)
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
    writer.name("pending_offer")
    nullablePendingOfferAdapter.toJson(writer, value_.pendingOffer)
    writer.name("bid_count")
    intAdapter.toJson(writer, value_.bidCount)
    writer.name("view_count")
    nullableIntAdapter.toJson(writer, value_.viewCount)
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("title_info")
    nullableTitleInfoAdapter.toJson(writer, value_.titleInfo)
    writer.name("private_lane_no_title")
    booleanAdapter.toJson(writer, value_.isPrivateLaneNoTitle)
    // This property is written under transportation, the key fromJson reads for transportInfo.
    writer.name("transportation")
    nullableTransportInfoAdapter.toJson(writer, value_.transportInfo)
    writer.name("badges")
    listOfBadgeAdapter.toJson(writer, value_.badges)
    writer.name("negotiation_end_time")
    nullableLongAdapter.toJson(writer, value_.negotiationEndTime)
    // This key stays camelCase in the output, matching the entry in options.
    writer.name("statusPills")
    listOfStringAdapter.toJson(writer, value_.statusPills)
    writer.endObject()
  }
}
