/*
 * Reads and writes ErrorMessages as a JSON object with Moshi. One shared string adapter serves all
 * three fields. fromJson fills nullable locals as keys arrive in any order, then requires all
 * three after endObject. toJson writes them back under their snake_case keys.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorMessagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorMessages>() {
  /**
   * Index order matters: selectName yields 0 for empty_phone, 1 for invalid_phone and 2 for
   * toggle_not_selected, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("empty_phone", "invalid_phone", "toggle_not_selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emptyPhone")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorMessages").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorMessages {
    var emptyPhone: String? = null
    var invalidPhone: String? = null
    var toggleNotSelected: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        // Errors name both the Kotlin property and the JSON key, for example emptyPhone and
        // empty_phone, so a null value is reported under both names.
        0 -> emptyPhone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emptyPhone", "empty_phone",
            reader)
        1 -> invalidPhone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invalidPhone",
            "invalid_phone", reader)
        2 -> toggleNotSelected = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toggleNotSelected",
            "toggle_not_selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorMessages(
        emptyPhone = emptyPhone ?: throw Util.missingProperty("emptyPhone", "empty_phone", reader),
        invalidPhone = invalidPhone ?: throw Util.missingProperty("invalidPhone", "invalid_phone", reader),
        toggleNotSelected = toggleNotSelected ?: throw Util.missingProperty("toggleNotSelected", "toggle_not_selected",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorMessages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order whatever the input order was, so a round trip can
    // reorder keys and drops any unknown keys that fromJson skipped.
    writer.beginObject()
    writer.name("empty_phone")
    this.stringAdapter.toJson(writer, value_.emptyPhone)
    writer.name("invalid_phone")
    this.stringAdapter.toJson(writer, value_.invalidPhone)
    writer.name("toggle_not_selected")
    this.stringAdapter.toJson(writer, value_.toggleNotSelected)
    writer.endObject()
  }
}
