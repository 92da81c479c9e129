/*
 * Reads and writes SetSettingRequest as a JSON object with setting_key and setting_values.
 * fromJson walks the object's names and sends the key through a String adapter and the nested
 * object through a Map<String, Boolean> adapter. It then checks that both were present. toJson
 * emits the two keys in that order. A JSON null or a missing field raises an error instead of
 * producing an object.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SetSettingRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetSettingRequest>() {
    /**
     * Positions 0 and 1 here are the values that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("setting_key", "setting_values")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "setting_key")

    /**
     * Map values use the boxed Boolean type because a parameterized Java type needs object type
     * arguments. setting_values must be a JSON object, and its keys become the map's String keys.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
            ),
            kotlin.collections.emptySet(),
            "setting_values",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SetSettingRequest)"

    override fun fromJson(reader: JsonReader): SetSettingRequest {
        var setting_key: String? = null
        var setting_values: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    setting_key =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "setting_key",
                                "setting_key",
                                reader,
                            )
                // For {"setting_key":"k","setting_values":{"a":true}}, this branch yields
                // mapOf("a" to true). An empty JSON object gives an empty map, which is accepted
                // because it is not null.
                1 ->
                    setting_values =
                        this.mapOfStringBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "setting_values",
                                "setting_values",
                                reader,
                            )
                -1 -> {
                    // Names that are not in options are discarded along with their whole values,
                    // including any nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after both fields are checked. When both are absent,
        // setting_key is reported first.
        return SetSettingRequest(
            setting_key = setting_key
                ?: throw Util.missingProperty("setting_key", "setting_key", reader),
            setting_values = setting_values
                ?: throw Util.missingProperty("setting_values", "setting_values", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetSettingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("setting_key")
        this.stringAdapter.toJson(writer, value_.setting_key)
        writer.name("setting_values")
        this.mapOfStringBooleanAdapter.toJson(writer, value_.setting_values)
        writer.endObject()
    }
}
