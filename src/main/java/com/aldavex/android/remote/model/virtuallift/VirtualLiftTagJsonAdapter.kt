/*
 * Maps a JSON object with the five string keys key, value, label_text, type and category to and
 * from VirtualLiftTag for Moshi. fromJson reads the fields in any order into local variables,
 * skips unknown keys, and builds the tag only after the object is closed. An explicit null or a
 * missing key throws, naming both the property and its JSON key. toJson writes all five keys in a
 * fixed order.
 */
package com.aldavex.android.remote.model.virtuallift

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [VirtualLiftTag].
 */
@Suppress("unused")
class VirtualLiftTagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualLiftTag>() {
    /**
     * The position of each name sets the index that selectName returns, and the when branches in
     * fromJson depend on it.
     */
    private val options = JsonReader.Options.of("key", "value", "label_text", "type", "category")

    /**
     * A single non-null String adapter serves all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(VirtualLiftTag)"

    override fun fromJson(reader: JsonReader): VirtualLiftTag {
        var key: String? = null
        var value: String? = null
        var labelText: String? = null
        var type: String? = null
        var category: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value_", "value", reader)
                2 -> labelText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("labelText", "label_text", reader)
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Both the unknown name and its value must be skipped, or the next selectName
                    // call would read the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field is required. A key that was never seen keeps its null and throws
        // missingProperty here, so an object lacking category fails even if the other four keys
        // are set.
        return VirtualLiftTag(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value_", "value", reader),
            labelText = labelText ?: throw Util.missingProperty("labelText", "label_text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VirtualLiftTag?,
    ) {
        // A null tag throws here instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("label_text")
        stringAdapter.toJson(writer, value.labelText)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
