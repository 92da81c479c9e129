/*
 * Converts InputsItem to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each name against a fixed option table and decodes its value with a per-type delegate adapter. A
 * bitmask records which defaulted fields were present, and the result is built through Kotlin's
 * synthetic default-arguments constructor, found by reflection, so absent fields get their
 * declared defaults. toJson writes every property back under its JSON name. The delegates and the
 * cached constructor are made once per adapter and reused across calls.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class InputsItemJsonAdapter(moshi: Moshi) : JsonAdapter<InputsItem>() {

  /**
   * The order here fixes the when branches in fromJson: selectName returns 0 for min_selected
   * through 13 for selected_value, or -1 for a name not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min_selected", "can_select_all",
      "options", "group_by", "input_label", "type", "min_value", "in_line_label", "min_length",
      "value", "key", "max_value", "max_length", "selected_value")

  /**
   * Shared by minSelected, minValue, minLength, maxValue and maxLength.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "minSelected")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canSelectAll")

  private val nullableListOfOptionsItemAdapter: JsonAdapter<List<OptionsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionsItem::class.java), emptySet(), "options")

  /**
   * Shared by inputLabel, inLineLabel, value and selectedValue.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "inputLabel")

  /**
   * Used for type and key, whose null results are turned into exceptions in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Filled on the first fromJson call and reused afterwards, so the reflective lookup is normally
   * done only once.
   */
  @Volatile
  private var constructorRef: Constructor<InputsItem>? = null

  override fun fromJson(reader: JsonReader): InputsItem {
    // Every local starts as null. For defaulted properties this placeholder is ignored when the
    // matching mask bit is still set.
    var minSelected: Int? = null
    var canSelectAll: Boolean? = null
    var options_: List<OptionsItem>? = null
    var groupBy: Boolean? = null
    var inputLabel: String? = null
    var type: String? = null
    var minValue: Int? = null
    var inLineLabel: String? = null
    var minLength: Int? = null
    var value: String? = null
    var key: String? = null
    var maxValue: Int? = null
    var maxLength: Int? = null
    var selectedValue: String? = null
    // Bit i belongs to constructor parameter i, and a set bit tells the constructor to use that
    // parameter's default. For example, a body with only type and key clears bits 5 and 10, giving
    // 0xfffffbdf.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          minSelected = nullableIntAdapter.fromJson(reader)
          // A present but null value still clears the bit, so "min_selected": null yields null,
          // not the default 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          canSelectAll = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No bit is cleared because options has no default; if the key is absent, the constructor
        // receives null.
        2 -> options_ = nullableListOfOptionsItemAdapter.fromJson(reader)
        3 -> {
          groupBy = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          inputLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = stringAdapter.fromJson(reader)
          // Only an explicit JSON null reaches this throw; an absent type keeps its bit set and
          // falls back to "".
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          minValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          inLineLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          minLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }

          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          maxValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          maxLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        // Like options, this has no default, so an absent key leaves null.
        13 -> selectedValue = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    val localConstructor: Constructor<InputsItem>? = constructorRef
    if (localConstructor == null) {
      // The 14 property types, then the Int mask and the marker type, select the synthetic
      // constructor that applies defaults.
      constructorRef = InputsItem::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Boolean::class.javaObjectType,
          List::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    }
    // The trailing null fills the marker slot. An absent type or key is passed as null here but
    // replaced by "" because its bit is still set.
    val localInstance = constructorRef!!.newInstance(
        minSelected,
        canSelectAll,
        options_,
        groupBy,
        inputLabel,
        type,
        minValue,
        inLineLabel,
        minLength,
        value,
        key,
        maxValue,
        maxLength,
        selectedValue,
        mask0,
        null)
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value: InputsItem?): Unit {
    // A null item cannot be written as an object; callers needing JSON null use the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 14 names are written in declaration order, defaults included. Null values go through the
    // nullable delegates, and whether their names appear depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("min_selected")
    nullableIntAdapter.toJson(writer, value.minSelected)
    writer.name("can_select_all")
    nullableBooleanAdapter.toJson(writer, value.canSelectAll)
    writer.name("options")
    nullableListOfOptionsItemAdapter.toJson(writer, value.options)
    writer.name("group_by")
    nullableBooleanAdapter.toJson(writer, value.groupBy)
    writer.name("input_label")
    nullableStringAdapter.toJson(writer, value.inputLabel)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("min_value")
    nullableIntAdapter.toJson(writer, value.minValue)
    writer.name("in_line_label")
    nullableStringAdapter.toJson(writer, value.inLineLabel)
    writer.name("min_length")
    nullableIntAdapter.toJson(writer, value.minLength)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("max_value")
    nullableIntAdapter.toJson(writer, value.maxValue)
    writer.name("max_length")
    nullableIntAdapter.toJson(writer, value.maxLength)
    writer.name("selected_value")
    nullableStringAdapter.toJson(writer, value.selectedValue)
    writer.endObject()
  }

  /**
   * Yields "GeneratedJsonAdapter(InputsItem)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InputsItem").append(')')
  }
}
