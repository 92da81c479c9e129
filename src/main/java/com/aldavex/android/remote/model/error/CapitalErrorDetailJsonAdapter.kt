/*
 * Converts CapitalErrorDetail to and from a JSON object with two required strings, message and
 * error_type. fromJson collects both values with one shared String adapter, skips unknown names,
 * and builds the object only after reading the closing brace. It throws if either key is missing
 * or holds null. toJson rejects a null value and writes both keys in a fixed order.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION_ERROR")
internal class CapitalErrorDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CapitalErrorDetail>() {
    /**
     * Index 0 is message and 1 is error_type; any other name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "error_type",
        )

    /**
     * This single String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CapitalErrorDetail)"

    override fun fromJson(reader: JsonReader): CapitalErrorDetail {
        // These stay null only when the key never appeared, because an explicit null throws during
        // the loop.
        var message: String? = null
        var errorType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "message",
                                "message",
                                reader,
                            )

                // If a key repeats, the later value overwrites the earlier one.
                1 ->
                    errorType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "errorType",
                                "error_type",
                                reader,
                            )

                -1 -> {
                    // Unknown field, ignore
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults exist, so a missing key throws missingProperty; for example, {"message":"x"}
        // fails on errorType.
        return CapitalErrorDetail(
            message =
                message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader,
                ),
            errorType =
                errorType ?: throw Util.missingProperty(
                    "errorType",
                    "error_type",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CapitalErrorDetail?,
    ) {
        // This explicit check is needed because the overridden signature accepts a nullable value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("error_type")
        stringAdapter.toJson(writer, value.errorType)
        writer.endObject()
    }
}
