/*
 * Converts Creator to and from a JSON object using a fixed table of five key names. fromJson reads
 * keys in any order into local variables, skips keys it does not know, and builds the Creator only
 * after the object closes. toJson always writes all five keys in one fixed order. Both directions
 * share the three value adapters taken from the Moshi instance at construction.
 */
package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CreatorJsonAdapter(moshi: Moshi) : JsonAdapter<Creator>() {
  /**
   * The position of each name must match the when branches in fromJson: selectName returns 0 for
   * "id" through 4 for "is_active", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "first_name",
      "last_name", "is_active")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one adapter reads and writes all three string fields: email, first_name and last_name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * The capacity is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "Creator" is 7 and ")" is 1, which gives 29.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Creator").append(')') }

  override fun fromJson(reader: JsonReader): Creator {
    var id: Int? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> isActive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the whole value, even a nested one, leaves the reader on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null, so an empty object yields a Creator whose fields are all
    // null.
    return Creator(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        isActive = isActive
    )
  }

  override fun toJson(writer: JsonWriter, value: Creator?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }
}
