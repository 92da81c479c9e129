/*
 * Converts VehicleDataJson to and from JSON with Moshi, mapping sixteen snake_case keys onto
 * constructor parameters. fromJson reads each key into a local, using one shared adapter per value
 * type. A bit mask records which of the four list fields with defaults arrived, and year is
 * required. When all four lists arrived, fromJson calls the constructor directly; otherwise it
 * calls the reflective defaults constructor, cached in constructorRef after the first lookup.
 * toJson writes every field back in a fixed key order.
 */
package com.aldavex.android.remote.model.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleDataJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleDataJson>() {
  /**
   * The key order fixes the indices that selectName returns in fromJson, so cases 0 to 15 must
   * follow this list. Moving a name here without moving its case would read that value into the
   * wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drivetrain_options",
      "drivetrain_edit_options", "style", "category", "basic_color", "transmission", "fuel_type",
      "engine_description", "model", "class_name", "id", "drivetrain", "make", "trim_options",
      "year", "trim")

  /**
   * Shared by drivetrain_options, drivetrain_edit_options and trim_options. A JSON null for any of
   * them is rejected in fromJson rather than replaced by a default.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "driveTrainOptions")

  /**
   * Serves all ten nullable String fields, so an explicit JSON null simply leaves that field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "style")

  private val listOfBasicColorJsonAdapter:
      JsonAdapter<List<BasicColorJson>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BasicColorJson::class.java), emptySet(), "basicColor")

  /**
   * Uses the boxed Integer type so id may be null, unlike year, which goes through the primitive
   * intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")

  @Volatile
  private var constructorRef: Constructor<VehicleDataJson>? = null

  /**
   * The capacity of 37 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VehicleDataJson").append(')') }

  override fun fromJson(reader: JsonReader): VehicleDataJson {
    // Starts with all 32 bits set. Bits 0, 1, 4 and 13 match the constructor positions of the four
    // list parameters with defaults, and each is cleared when its key is read.
    var mask0 = -1
    var driveTrainOptions: List<String>? = null
    var drivetrainEditOptions: List<String>? = null
    var style: String? = null
    var category: String? = null
    var basicColor: List<BasicColorJson>? = null
    var transmission: String? = null
    var fuelType: String? = null
    var engineDescription: String? = null
    var model: String? = null
    var className: String? = null
    var id: Int? = null
    var drivetrain: String? = null
    var make: String? = null
    var trimOptions: List<String>? = null
    var year: Int? = null
    var trim: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, since each case just
      // reassigns its local.
      when (reader.selectName(options)) {
        // A JSON null for a list field throws instead of falling back to the default; only an
        // absent key gets the default.
        0 -> {
          // driveTrainOptions
          driveTrainOptions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("driveTrainOptions", "drivetrain_options", reader)
          // This bit is cleared only after a non-null list is stored, so a cleared bit also
          // guarantees the matching !! in the direct constructor call cannot fail.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // drivetrainEditOptions
          drivetrainEditOptions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("drivetrainEditOptions", "drivetrain_edit_options", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // style
          style = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // category
          category = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // basicColor
          basicColor = listOfBasicColorJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("basicColor", "basic_color", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // transmission
          transmission = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // fuelType
          fuelType = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // engineDescription
          engineDescription = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          // model
          model = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          // className
          className = nullableStringAdapter.fromJson(reader)
        }
        10 -> id = nullableIntAdapter.fromJson(reader)
        11 -> {
          // drivetrain
          drivetrain = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          // make
          make = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          // trimOptions
          trimOptions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trimOptions", "trim_options", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        // year has no default. A JSON null throws unexpectedNull here, and a missing key throws
        // missingProperty after the object closes.
        14 -> {
          // year
          year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
              reader)
        }
        15 -> {
          // trim
          trim = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffdfec is -1 with bits 0, 1, 4 and 13 cleared, meaning all four list keys were present.
    // For example, a payload without trim_options leaves mask0 at 0xffffffec, so bit 13 stays set
    // and the else branch runs.
    if (mask0 == 0xffffdfec.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VehicleDataJson(
          driveTrainOptions = driveTrainOptions!!,
          drivetrainEditOptions = drivetrainEditOptions!!,
          style = style,
          category = category,
          basicColor = basicColor!!,
          transmission = transmission,
          fuelType = fuelType,
          engineDescription = engineDescription,
          model = model,
          className = className,
          id = id,
          drivetrain = drivetrain,
          make = make,
          trimOptions = trimOptions!!,
          year = year ?: throw Util.missingProperty("year", "year", reader),
          trim = trim
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (using default arguments)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          VehicleDataJson::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Integer::class.java, String::class.java, String::class.java, List::class.java,
          Integer.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing mask0 tells the synthetic constructor which parameters to replace with their
      // defaults (the set bits), and the null fills the marker slot. The parameter types passed to
      // getDeclaredConstructor above must match this argument order exactly.
      return localConstructor.newInstance(
          driveTrainOptions,
          drivetrainEditOptions,
          style,
          category,
          basicColor,
          transmission,
          fuelType,
          engineDescription,
          model,
          className,
          id,
          drivetrain,
          make,
          trimOptions,
          year ?: throw Util.missingProperty("year", "year", reader),
          trim,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all sixteen keys in the same order as options. Nullable fields go through the nullable
   * adapters, so how a null appears depends on the writer's own null handling.
   */
  override fun toJson(writer: JsonWriter, value_: VehicleDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drivetrain_options")
    listOfStringAdapter.toJson(writer, value_.driveTrainOptions)
    writer.name("drivetrain_edit_options")
    listOfStringAdapter.toJson(writer, value_.drivetrainEditOptions)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("basic_color")
    listOfBasicColorJsonAdapter.toJson(writer, value_.basicColor)
    writer.name("transmission")
    nullableStringAdapter.toJson(writer, value_.transmission)
    writer.name("fuel_type")
    nullableStringAdapter.toJson(writer, value_.fuelType)
    writer.name("engine_description")
    nullableStringAdapter.toJson(writer, value_.engineDescription)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("class_name")
    nullableStringAdapter.toJson(writer, value_.className)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("drivetrain")
    nullableStringAdapter.toJson(writer, value_.drivetrain)
    writer.name("make")
    nullableStringAdapter.toJson(writer, value_.make)
    writer.name("trim_options")
    listOfStringAdapter.toJson(writer, value_.trimOptions)
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.name("trim")
    nullableStringAdapter.toJson(writer, value_.trim)
    writer.endObject()
  }
}
