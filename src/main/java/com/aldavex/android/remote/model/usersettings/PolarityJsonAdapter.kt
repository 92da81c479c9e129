/*
 * Reads and writes Polarity as a JSON object with the keys value and polarity. fromJson walks the
 * object once, matching keys by index against the options table, and builds Polarity only after
 * endObject. toJson writes both keys in a fixed order and rejects a null Polarity.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PolarityJsonAdapter(moshi: Moshi) : JsonAdapter<Polarity?>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>

    init {
        options = JsonReader.Options.of("value", "polarity")

        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "value"
        )
        intAdapter = moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!, emptySet(), "polarity"
        )
    }

    override fun fromJson(reader: JsonReader): Polarity {
        var value_: String? = null
        var polarity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // value may be absent or an explicit null; both leave it null.
                0 -> value_ = nullableStringAdapter.fromJson(reader)
                1 -> {
                    polarity = intAdapter.fromJson(reader)
                    // polarity cannot be null: a JSON null fails here, and a missing key fails at
                    // construction with missingProperty.
                    if (polarity == null) {
                        throw Util.unexpectedNull(
                            "polarity", "polarity", reader
                        )
                    }
                }

                -1 -> {
                    // Unknown keys are consumed name and value alike, so the reader is positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Polarity(
            value_,
            polarity ?: throw Util.missingProperty("polarity", "polarity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Polarity?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("polarity")
        intAdapter.toJson(writer, value_.polarity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Polarity)"
    }
}
