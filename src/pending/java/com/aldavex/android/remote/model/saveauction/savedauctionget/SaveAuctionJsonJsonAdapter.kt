/*
 * Converts SaveAuctionJson to and from its snake_case JSON object with Moshi. Reading makes one
 * pass over the object, matching each key by index against a fixed name table and handing each
 * value to a type-specific adapter held in a field. The values collect in locals, and the object
 * is then built through Kotlin's synthetic defaults constructor, which is found by reflection once
 * and cached. Two bit masks tell that constructor which defaulted parameters were absent. Writing
 * emits the same 35 keys in the same order, taken from the object's properties.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionget

import com.aldavex.android.remote.model.PrivateLane
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.image.Image
import com.aldavex.android.remote.model.readonlyfields.ReadOnlySectionsJson
import com.aldavex.android.remote.model.recommendedprice.RecommendedPriceJson
import com.aldavex.android.remote.model.runlist.LaneOptionsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved from the given Moshi once, here, and then reused for every
 * read and write this instance performs.
 */
public class SaveAuctionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveAuctionJson>() {
  /**
   * Each name's position is the index selectName returns, so the cases in fromJson depend on this
   * exact order. Inserting or moving a name shifts every later case. The entries are JSON keys,
   * not Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "vin", "dealer_id",
      "user_id", "odometer", "condition_rating", "floor_price", "green_light", "blue_light",
      "autosell", "basic_color", "transmission", "drivetrain", "trim", "notes", "acv_inspected",
      "acv_originated", "vci_id", "address_id", "deleted", "vehicle_id", "seller_inventory_id",
      "is_oversize", "images", "auction_condition_report", "previous_reserve", "status",
      "updated_timestamp", "vehicle_name", "read_only", "recommended_price", "lane_options",
      "read_only_fields", "seller", "private_lanes")

  /**
   * Shared by every nullable Int property (dealer_id, odometer, vci_id and the rest), not only id.
   * A JSON null yields null instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Non-null String adapter, used only for vin. fromJson turns a JSON null for this key into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "floorPrice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "greenLight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transmission")

  /**
   * Non-null list adapter: a JSON null for images throws instead of becoming null.
   */
  private val listOfImageAdapter: JsonAdapter<List<Image>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
      "images")

  private val nullableConditionReportV2JsonAdapter: JsonAdapter<ConditionReportV2Json?> =
      moshi.adapter(ConditionReportV2Json::class.java, emptySet(), "auctionConditionReport")

  private val nullableRecommendedPriceJsonAdapter: JsonAdapter<RecommendedPriceJson?> =
      moshi.adapter(RecommendedPriceJson::class.java, emptySet(), "recommendedPrice")

  private val nullableLaneOptionsJsonAdapter: JsonAdapter<LaneOptionsJson?> =
      moshi.adapter(LaneOptionsJson::class.java, emptySet(), "laneOptions")

  private val nullableReadOnlySectionsJsonAdapter: JsonAdapter<ReadOnlySectionsJson?> =
      moshi.adapter(ReadOnlySectionsJson::class.java, emptySet(), "readOnlyFields")

  private val nullableSaveAuctionSellerJsonAdapter: JsonAdapter<SaveAuctionSellerJson?> =
      moshi.adapter(SaveAuctionSellerJson::class.java, emptySet(), "seller")

  /**
   * Like the images adapter, this one is non-null, so private_lanes cannot be read as a JSON null.
   */
  private val listOfPrivateLaneAdapter: JsonAdapter<List<PrivateLane>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrivateLane::class.java), emptySet(),
      "privateLanes")

  /**
   * Volatile so a constructor cached by one thread becomes visible to the others. Concurrent first
   * reads may each look it up, but each lookup resolves the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SaveAuctionJson>? = null

  /**
   * The capacity 37 is exactly the length of "GeneratedJsonAdapter(SaveAuctionJson)": 21 + 15 + 1
   * characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SaveAuctionJson").append(')') }

  /**
   * Keys absent from the input leave their locals null. A repeated key overwrites the earlier
   * value. A missing vin throws missingProperty, and an explicit null vin throws unexpectedNull.
   */
  public override fun fromJson(reader: JsonReader): SaveAuctionJson {
    var id: Int? = null
    var vin: String? = null
    var dealerId: Int? = null
    var userId: Int? = null
    var odometer: Int? = null
    var conditionRating: Int? = null
    var floorPrice: Long? = null
    var greenLight: Boolean? = null
    var blueLight: Boolean? = null
    var autoSell: Boolean? = null
    var basicColor: Int? = null
    var transmission: String? = null
    var driveTrain: String? = null
    var trim: String? = null
    var notes: String? = null
    var acvInspected: Boolean? = null
    var acvOriginated: Boolean? = null
    var vciId: Int? = null
    var addressId: Int? = null
    var deleted: Boolean? = null
    var vehicleId: Int? = null
    var sellerInventoryId: String? = null
    var isOversize: Boolean? = null
    var images: List<Image>? = null
    var auctionConditionReport: ConditionReportV2Json? = null
    var previousReserve: Int? = null
    var status: String? = null
    var updatedTimestamp: Long? = null
    var vehicleName: String? = null
    var readOnly: Boolean? = null
    var recommendedPrice: RecommendedPriceJson? = null
    var laneOptions: LaneOptionsJson? = null
    var readOnlyFields: ReadOnlySectionsJson? = null
    var seller: SaveAuctionSellerJson? = null
    var privateLanes: List<PrivateLane>? = null
    // Both masks start with every bit set, which means "use the default" for any parameter that
    // declares one. Clearing bit n of _mask0 marks constructor parameter n as supplied. _mask1
    // covers parameters 32 and up.
    var _mask0 = -1
    var _mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matched name's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key, even
          // when the unknown value is a nested object or array.
          reader.skipValue()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> {
          vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        }
        2 -> dealerId = nullableIntAdapter.fromJson(reader)
        3 -> userId = nullableIntAdapter.fromJson(reader)
        4 -> odometer = nullableIntAdapter.fromJson(reader)
        5 -> conditionRating = nullableIntAdapter.fromJson(reader)
        6 -> floorPrice = nullableLongAdapter.fromJson(reader)
        7 -> greenLight = nullableBooleanAdapter.fromJson(reader)
        8 -> blueLight = nullableBooleanAdapter.fromJson(reader)
        9 -> autoSell = nullableBooleanAdapter.fromJson(reader)
        10 -> basicColor = nullableIntAdapter.fromJson(reader)
        11 -> transmission = nullableStringAdapter.fromJson(reader)
        12 -> driveTrain = nullableStringAdapter.fromJson(reader)
        13 -> trim = nullableStringAdapter.fromJson(reader)
        14 -> notes = nullableStringAdapter.fromJson(reader)
        15 -> acvInspected = nullableBooleanAdapter.fromJson(reader)
        16 -> acvOriginated = nullableBooleanAdapter.fromJson(reader)
        17 -> vciId = nullableIntAdapter.fromJson(reader)
        18 -> addressId = nullableIntAdapter.fromJson(reader)
        19 -> deleted = nullableBooleanAdapter.fromJson(reader)
        20 -> vehicleId = nullableIntAdapter.fromJson(reader)
        21 -> sellerInventoryId = nullableStringAdapter.fromJson(reader)
        22 -> isOversize = nullableBooleanAdapter.fromJson(reader)
        23 -> {
          images = listOfImageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("images", "images", reader)
          // 0xff7fffff clears only bit 23 (0x00800000). That is the position of images among the
          // constructor parameters: id is 0, vin is 1, and so on up to isOversize at 22. If the
          // key never appears, the bit stays set and the constructor uses the default for images.
          _mask0 = _mask0 and 0xff7fffff.toInt()
        }
        24 -> auctionConditionReport = nullableConditionReportV2JsonAdapter.fromJson(reader)
        25 -> previousReserve = nullableIntAdapter.fromJson(reader)
        26 -> status = nullableStringAdapter.fromJson(reader)
        27 -> updatedTimestamp = nullableLongAdapter.fromJson(reader)
        28 -> vehicleName = nullableStringAdapter.fromJson(reader)
        29 -> readOnly = nullableBooleanAdapter.fromJson(reader)
        30 -> recommendedPrice = nullableRecommendedPriceJsonAdapter.fromJson(reader)
        31 -> laneOptions = nullableLaneOptionsJsonAdapter.fromJson(reader)
        32 -> readOnlyFields = nullableReadOnlySectionsJsonAdapter.fromJson(reader)
        33 -> seller = nullableSaveAuctionSellerJsonAdapter.fromJson(reader)
        34 -> {
          privateLanes = listOfPrivateLaneAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("privateLanes", "private_lanes", reader)
          // private_lanes is constructor parameter 34, which is bit 34 - 32 = 2 of _mask1.
          // 0xfffffffb clears exactly that bit.
          _mask1 = _mask1 and 0xfffffffb.toInt()
        }
      }
    }
    // The defaults constructor takes every property type in declared order, then two primitive
    // ints for the masks, then the marker type. Its signature must match the class exactly, or
    // getDeclaredConstructor throws NoSuchMethodException.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<SaveAuctionJson> = this.constructorRef ?:
        SaveAuctionJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
        List::class.java, ConditionReportV2Json::class.java, Int::class.javaObjectType,
        String::class.java, Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
        RecommendedPriceJson::class.java, LaneOptionsJson::class.java,
        ReadOnlySectionsJson::class.java, SaveAuctionSellerJson::class.java,
        List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then _mask0 and _mask1, then null in the
    // marker slot. The vin check here covers a key that never appeared, which the loop cannot
    // detect. Locals still null whose mask bit is set are replaced by defaults inside the
    // constructor.
    return localConstructor.newInstance(
      id,
      vin ?: throw Util.missingProperty("vin", "vin", reader),
      dealerId,
      userId,
      odometer,
      conditionRating,
      floorPrice,
      greenLight,
      blueLight,
      autoSell,
      basicColor,
      transmission,
      driveTrain,
      trim,
      notes,
      acvInspected,
      acvOriginated,
      vciId,
      addressId,
      deleted,
      vehicleId,
      sellerInventoryId,
      isOversize,
      images,
      auctionConditionReport,
      previousReserve,
      status,
      updatedTimestamp,
      vehicleName,
      readOnly,
      recommendedPrice,
      laneOptions,
      readOnlyFields,
      seller,
      privateLanes,
      _mask0,
      _mask1,
      null
    )
  }

  /**
   * Every property is written under its JSON key, in the same order as the options table. Null
   * properties go to the nullable adapters, which write null. JsonWriter then drops that name and
   * null pair unless serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value: SaveAuctionJson?) {
    // The adapter itself never accepts a null root. Callers that need one must use nullSafe(), as
    // the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("vin")
    // vin is non-null on SaveAuctionJson, since the non-null adapter accepts it, so this always
    // writes a string.
    stringAdapter.toJson(writer, value.vin)
    writer.name("dealer_id")
    nullableIntAdapter.toJson(writer, value.dealerId)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value.userId)
    writer.name("odometer")
    nullableIntAdapter.toJson(writer, value.odometer)
    writer.name("condition_rating")
    nullableIntAdapter.toJson(writer, value.conditionRating)
    writer.name("floor_price")
    nullableLongAdapter.toJson(writer, value.floorPrice)
    writer.name("green_light")
    nullableBooleanAdapter.toJson(writer, value.greenLight)
    writer.name("blue_light")
    nullableBooleanAdapter.toJson(writer, value.blueLight)
    writer.name("autosell")
    nullableBooleanAdapter.toJson(writer, value.autoSell)
    writer.name("basic_color")
    nullableIntAdapter.toJson(writer, value.basicColor)
    writer.name("transmission")
    nullableStringAdapter.toJson(writer, value.transmission)
    writer.name("drivetrain")
    nullableStringAdapter.toJson(writer, value.driveTrain)
    writer.name("trim")
    nullableStringAdapter.toJson(writer, value.trim)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("acv_inspected")
    nullableBooleanAdapter.toJson(writer, value.acvInspected)
    writer.name("acv_originated")
    nullableBooleanAdapter.toJson(writer, value.acvOriginated)
    writer.name("vci_id")
    nullableIntAdapter.toJson(writer, value.vciId)
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value.addressId)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.name("vehicle_id")
    nullableIntAdapter.toJson(writer, value.vehicleId)
    writer.name("seller_inventory_id")
    nullableStringAdapter.toJson(writer, value.sellerInventoryId)
    writer.name("is_oversize")
    nullableBooleanAdapter.toJson(writer, value.isOversize)
    writer.name("images")
    // Goes through the non-null list adapter, so images is always written as an array, possibly
    // empty.
    listOfImageAdapter.toJson(writer, value.images)
    writer.name("auction_condition_report")
    nullableConditionReportV2JsonAdapter.toJson(writer, value.auctionConditionReport)
    writer.name("previous_reserve")
    nullableIntAdapter.toJson(writer, value.previousReserve)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("updated_timestamp")
    nullableLongAdapter.toJson(writer, value.updatedTimestamp)
    writer.name("vehicle_name")
    nullableStringAdapter.toJson(writer, value.vehicleName)
    writer.name("read_only")
    nullableBooleanAdapter.toJson(writer, value.readOnly)
    writer.name("recommended_price")
    nullableRecommendedPriceJsonAdapter.toJson(writer, value.recommendedPrice)
    writer.name("lane_options")
    nullableLaneOptionsJsonAdapter.toJson(writer, value.laneOptions)
    writer.name("read_only_fields")
    nullableReadOnlySectionsJsonAdapter.toJson(writer, value.readOnlyFields)
    writer.name("seller")
    nullableSaveAuctionSellerJsonAdapter.toJson(writer, value.seller)
    writer.name("private_lanes")
    // As with images, private_lanes is always written as an array and never as null.
    listOfPrivateLaneAdapter.toJson(writer, value.privateLanes)
    // Closes the object opened by beginObject above. Every name written must be followed by a
    // value before this call, or JsonWriter throws.
    writer.endObject()
  }
}
