/*
 * Converts SavedAuctionUpdateJson to and from a JSON object with snake_case keys, handing each
 * value to a nullable Moshi adapter for Int, String, Long, Boolean or ConditionReportV1Json.
 * fromJson accepts keys in any order and records which ones appeared in a bit mask. When every key
 * appeared, it calls the constructor directly. Otherwise it uses a constructor found by reflection
 * that takes the mask, so the class fills in its own defaults for the absent properties. toJson
 * writes every key in one fixed order.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionupdate

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.ConditionReportV1Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedAuctionUpdateJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedAuctionUpdateJson>() {
  /**
   * The position of each name is the index that selectName returns, and fromJson uses that index
   * for its branch and its mask bit, so reordering this list shifts both; "floor_price" feeds the
   * price property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "dealer_id", "vin",
      "address_id", "odometer", "condition_rating", "floor_price", "basic_color", "transmission",
      "drivetrain", "trim", "notes", "seller_inventory_id", "condition_report", "green_light",
      "is_oversize", "autosell")

  /**
   * One adapter serves all six Int properties: userId, dealerId, addressId, odometer,
   * conditionRating and basicColor.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vin")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "price")

  private val nullableConditionReportV1JsonAdapter: JsonAdapter<ConditionReportV1Json?> =
      moshi.adapter(ConditionReportV1Json::class.java, emptySet(), "conditionReport")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "greenLight")

  @Volatile
  private var constructorRef: Constructor<SavedAuctionUpdateJson>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SavedAuctionUpdateJson").append(')') }

  override fun fromJson(reader: JsonReader): SavedAuctionUpdateJson {
    var userId: Int? = null
    var dealerId: Int? = null
    var vin: String? = null
    var addressId: Int? = null
    var odometer: Int? = null
    var conditionRating: Int? = null
    var price: Long? = null
    var basicColor: Int? = null
    var transmission: String? = null
    var driveTrain: String? = null
    var trim: String? = null
    var notes: String? = null
    var sellerInventoryId: String? = null
    var conditionReport: ConditionReportV1Json? = null
    var greenLight: Boolean? = null
    var isOversize: Boolean? = null
    var autosell: Boolean? = null
    // Each field read clears its bit; bits still set mark parameters that take their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed; if a key
      // appears twice, the later value overwrites the earlier one and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null instead of
          // taking its default.
          userId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          dealerId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          vin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          addressId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          odometer = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          conditionRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          price = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          basicColor = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          transmission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          driveTrain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          trim = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          sellerInventoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          conditionReport = nullableConditionReportV1JsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          greenLight = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          isOversize = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          autosell = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        -1 -> {
          // Unknown keys and their values, including nested objects, are skipped rather than
          // treated as errors.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The 17 properties use bits 0 to 16 (0x1FFFF), so reading all of them leaves exactly
    // 0xFFFE0000. For example, if only "vin" is missing, bit 2 stays set, the mask is 0xFFFE0004,
    // and the reflective path below runs.
    return if (mask0 == 0xfffe0000.toInt()) {
      SavedAuctionUpdateJson(
        userId = userId,
        dealerId = dealerId,
        vin = vin,
        addressId = addressId,
        odometer = odometer,
        conditionRating = conditionRating,
        price = price,
        basicColor = basicColor,
        transmission = transmission,
        driveTrain = driveTrain,
        trim = trim,
        notes = notes,
        sellerInventoryId = sellerInventoryId,
        conditionReport = conditionReport,
        greenLight = greenLight,
        isOversize = isOversize,
        autosell = autosell
      )
    } else {
      // The parameter types must match the declared constructor exactly: the 17 property types in
      // order, boxed where the property is nullable, then a primitive int mask and the
      // default-constructor marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SavedAuctionUpdateJson> = this.constructorRef ?:
          SavedAuctionUpdateJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, ConditionReportV1Json::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
      userId,
      dealerId,
      vin,
      addressId,
      odometer,
      conditionRating,
      price,
      basicColor,
      transmission,
      driveTrain,
      trim,
      notes,
      sellerInventoryId,
      conditionReport,
      greenLight,
      isOversize,
      autosell,
      mask0,
      null
    )
    }
  }

  /**
   * A null value throws instead of writing JSON null; callers that need nulls must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SavedAuctionUpdateJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("dealer_id")
    nullableIntAdapter.toJson(writer, value_.dealerId)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value_.vin)
    writer.name("address_id")
    nullableIntAdapter.toJson(writer, value_.addressId)
    writer.name("odometer")
    nullableIntAdapter.toJson(writer, value_.odometer)
    writer.name("condition_rating")
    nullableIntAdapter.toJson(writer, value_.conditionRating)
    writer.name("floor_price")
    // The price property is written under "floor_price", the same key fromJson reads as index 6,
    // so a round trip keeps the value.
    nullableLongAdapter.toJson(writer, value_.price)
    writer.name("basic_color")
    nullableIntAdapter.toJson(writer, value_.basicColor)
    writer.name("transmission")
    nullableStringAdapter.toJson(writer, value_.transmission)
    writer.name("drivetrain")
    nullableStringAdapter.toJson(writer, value_.driveTrain)
    writer.name("trim")
    nullableStringAdapter.toJson(writer, value_.trim)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("seller_inventory_id")
    nullableStringAdapter.toJson(writer, value_.sellerInventoryId)
    writer.name("condition_report")
    nullableConditionReportV1JsonAdapter.toJson(writer, value_.conditionReport)
    writer.name("green_light")
    nullableBooleanAdapter.toJson(writer, value_.greenLight)
    writer.name("is_oversize")
    nullableBooleanAdapter.toJson(writer, value_.isOversize)
    writer.name("autosell")
    nullableBooleanAdapter.toJson(writer, value_.autosell)
    writer.endObject()
  }
}
