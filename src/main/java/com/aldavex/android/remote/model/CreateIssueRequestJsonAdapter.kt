/*
 * Reads and writes CreateIssueRequest as a JSON object with keys type, value and dealerId, all
 * handled by one shared String adapter. fromJson accepts the keys in any order and skips unknown
 * ones. It builds the request only after the whole object has been consumed. An explicit JSON null
 * for any field fails immediately. A key that never appears fails after endObject with a
 * missing-property error. If a key is repeated, the last value wins.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateIssueRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateIssueRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "dealerId")

    /**
     * One String adapter is reused for all three fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CreateIssueRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CreateIssueRequest {
        var type0: String? = null
        var value1: String? = null
        var dealerId2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matching name in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type0 = stringAdapter.fromJson(reader)
                    if (type0 == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    value1 = stringAdapter.fromJson(reader)
                    if (value1 == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                2 -> {
                    dealerId2 = stringAdapter.fromJson(reader)
                    if (dealerId2 == null) {
                        throw Util.unexpectedNull("dealerId", "dealerId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","value":"y"} passes the loop but throws here for dealerId.
        return CreateIssueRequest(
            type = type0 ?: throw Util.missingProperty("type", "type", reader),
            value = value1 ?: throw Util.missingProperty("value__", "value", reader),
            dealerId = dealerId2 ?: throw Util.missingProperty("dealerId", "dealerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateIssueRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in a fixed order: type, value, dealerId.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("dealerId")
        stringAdapter.toJson(writer, value_.dealerId)
        writer.endObject()
    }
}
