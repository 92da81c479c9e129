/*
 * Converts UpdateSmsOptInSetting to and from a JSON object with the keys sms_opt_in and
 * sms_phone_number. fromJson reads the fields in any order, passes each value to a Boolean or
 * String adapter taken from Moshi at construction, and skips unknown keys. It fails if either
 * field is null or absent. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSmsOptInSettingJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateSmsOptInSetting>() {

    /**
     * selectName returns positions in this list, which the when branches in fromJson rely on: 0 is
     * sms_opt_in and 1 is sms_phone_number, so reordering the names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sms_opt_in", "sms_phone_number")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "sms_opt_in")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "sms_phone_number")

    /**
     * Capacity 43 is exactly the length of the resulting string (21 + 21 + 1 characters).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateSmsOptInSetting").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSmsOptInSetting {
        var sms_opt_in: Boolean? = null
        var sms_phone_number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than being treated like a missing key.
                0 -> sms_opt_in = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sms_opt_in",
                    "sms_opt_in", reader)
                1 -> sms_phone_number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sms_phone_number",
                    "sms_phone_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property still null after the loop was absent from the object, so construction
        // throws a missing-property error naming it.
        return UpdateSmsOptInSetting(
            sms_opt_in = sms_opt_in ?: throw Util.missingProperty("sms_opt_in", "sms_opt_in", reader),
            sms_phone_number = sms_phone_number ?: throw Util.missingProperty("sms_phone_number", "sms_phone_number",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSmsOptInSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms_opt_in")
        booleanAdapter.toJson(writer, value_.sms_opt_in)
        writer.name("sms_phone_number")
        stringAdapter.toJson(writer, value_.sms_phone_number)
        writer.endObject()
    }
}
