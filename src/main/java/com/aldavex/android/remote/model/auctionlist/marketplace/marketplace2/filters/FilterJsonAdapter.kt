/*
 * Converts between Filter objects and JSON objects with the keys filter_type, value, min_value and
 * max_value, using one Moshi adapter per field type, each created once in the constructor.
 * fromJson gathers the fields into locals and uses a bitmask to record which parameters that have
 * defaults were read. It then calls either the plain constructor or a reflected defaults-aware
 * constructor, cached in constructorRef. toJson writes the four keys in a fixed order. filter_type
 * must be present and non-null.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {
    /**
     * selectName returns a position in this list, so indices 0 to 3 choose the branches below and
     * -1 marks an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "value",
        "min_value", "max_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableDynamicValueResponseAdapter: JsonAdapter<DynamicValueResponse?> =
        moshi.adapter(DynamicValueResponse::class.java, emptySet(), "value")

    /**
     * Used for both min_value and max_value, when reading and when writing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "minValue")

    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    /**
     * A capacity of 28 is the exact length of "GeneratedJsonAdapter(Filter)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Filter").append(')') }

    override fun fromJson(reader: JsonReader): Filter {
        var type: String? = null
        var value: DynamicValueResponse? = null
        var minValue: Long? = null
        var maxValue: Long? = null
        // Starts with every bit set. Bits 1, 2 and 3 are cleared when value, min_value and
        // max_value are read, even if the JSON value is null. Bit 0 stands for type and is never
        // cleared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "filter_type", reader)
                }
                1 -> {
                    value = nullableDynamicValueResponseAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    minValue = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    maxValue = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()
        // 0xFFFFFFF1 means bits 1 to 3 are all cleared. For example, if only filter_type and value
        // arrive, mask is 0xFFFFFFFD. Bits 2 and 3 stay set, so the reflected constructor uses the
        // declared defaults for minValue and maxValue.
        if (mask == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Filter(
                type = type ?: throw Util.missingProperty("type", "filter_type", reader),
                value = value,
                minValue = minValue,
                maxValue = maxValue
            )
        }
        val localConstructor = this.constructorRef ?:
        Filter::class.java.getDeclaredConstructor(String::class.java,
                DynamicValueResponse::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

        // The trailing null fills the default-constructor marker slot.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "filter_type", reader),
            value,
            minValue,
            maxValue,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filter_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableDynamicValueResponseAdapter.toJson(writer, value_.value)
        writer.name("min_value")
        nullableLongAdapter.toJson(writer, value_.minValue)
        writer.name("max_value")
        nullableLongAdapter.toJson(writer, value_.maxValue)
        writer.endObject()
    }
}
