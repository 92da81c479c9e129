/*
 * Reads and writes ValueFilter JSON under the keys filter_type, value and section, sharing one
 * String adapter between the two text fields and using a nullable adapter for
 * DynamicValueResponse. fromJson collects fields into locals: filter_type is required, value may
 * be null or absent, and mask0 marks whether section was seen. When section is missing, it calls
 * Kotlin's defaults constructor through cached reflection so the class default applies.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValueFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ValueFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "value", "section")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableDynamicValueResponseAdapter: JsonAdapter<DynamicValueResponse?> =
        moshi.adapter(DynamicValueResponse::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<ValueFilter>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ValueFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): ValueFilter {
        // Bit 0x4 matches section, the third constructor parameter and the one with a default;
        // clearing it means section came from the JSON.
        var mask0 = -1
        var type: String? = null
        var value: DynamicValueResponse? = null
        var section: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for filter_type fails here, while a missing key fails later via
                // missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("type", "filter_type", reader)
                1 -> value = nullableDynamicValueResponseAdapter.fromJson(reader)
                2 -> {
                    section = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("section", "section", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"filter_type":"price","section":"top"} turns mask0 from -1 into ~0x4, so the
        // plain constructor is used. Without section, mask0 stays -1 and the reflective path runs.
        return if (mask0 == 0x4.inv()) {
            ValueFilter(
                type = type ?: throw Util.missingProperty("type", "filter_type", reader),
                value = value,
                section = section!!
            )
        } else {
            val localConstructor: Constructor<ValueFilter> = this.constructorRef ?:
                ValueFilter::class.java.getDeclaredConstructor(String::class.java,
                    DynamicValueResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here section is null, and the still-set 0x4 bit makes the constructor substitute its
            // default.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "filter_type", reader),
                value,
                section,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ValueFilter?) {
        // Null values are rejected; callers that need null output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filter_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableDynamicValueResponseAdapter.toJson(writer, value.value)
        writer.name("section")
        stringAdapter.toJson(writer, value.section)
        writer.endObject()
    }
}
