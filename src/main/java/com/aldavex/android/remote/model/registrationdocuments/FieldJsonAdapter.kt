/*
 * Turns JSON objects into Field values and back, covering five optional members: three plain
 * strings plus "validationRule" and "fileTypes". fromJson records in a bit mask which of the last
 * two keys were present. It then builds the object through Kotlin's default-argument constructor,
 * found by reflection, so a missing key falls back to the parameter's declared default.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<Field>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "displayText", "type",
      "validationRule", "fileTypes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "fileTypes")

  @Volatile
  private var constructorRef: Constructor<Field>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Field").append(')')
  }

  override fun fromJson(reader: JsonReader): Field {
    var name: String? = null
    var displayText: String? = null
    var type: String? = null
    var validationRule: String? = null
    var fileTypes: List<String>? = null
    // Starts with all 32 bits set, and a set bit tells the default-argument constructor to use
    // that parameter's default. Only bits 3 and 4 are ever cleared here.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> displayText = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> {
          validationRule = nullableStringAdapter.fromJson(reader)
          // Clears bit 3 (value 8), the validationRule position. This happens even for an explicit
          // JSON null, so null is passed instead of the default.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          fileTypes = nullableListOfStringAdapter.fromJson(reader)
          // Clears bit 4 (value 16), the fileTypes position. For example, input with only
          // "fileTypes" ends with mask -17: fileTypes comes from the JSON while validationRule
          // keeps its default.
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Field> = this.constructorRef ?:
        Field::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter. The argument order must match the parameter
    // types given to getDeclaredConstructor above.
    return localConstructor.newInstance(
        name, 
        displayText, 
        type, 
        validationRule, 
        fileTypes, 
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Field?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("displayText")
    nullableStringAdapter.toJson(writer, value.displayText)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("validationRule")
    nullableStringAdapter.toJson(writer, value.validationRule)
    writer.name("fileTypes")
    nullableListOfStringAdapter.toJson(writer, value.fileTypes)
    writer.endObject()
  }
}
