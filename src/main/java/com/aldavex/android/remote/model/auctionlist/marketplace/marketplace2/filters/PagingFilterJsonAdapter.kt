/*
 * Reads and writes PagingFilter as a JSON object with the keys filter_type, min_value, max_value
 * and exclude_value, using one Moshi adapter per field type. fromJson skips unknown keys and
 * rejects a null or missing filter_type. It records in a bitmask which optional fields appeared.
 * If all three appeared it calls the primary constructor; otherwise it calls a cached reflected
 * constructor that applies the null defaults. toJson writes the four keys in the same order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagingFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagingFilter>() {
    /**
     * Indices 0 to 3 of this list match the when branches in fromJson, and -1 means the key is not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "min_value",
        "max_value", "exclude_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "minValue")

    /**
     * Types.newParameterizedType passes the String element type through to the list adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "excludeValues")

    @Volatile
    private var constructorRef: Constructor<PagingFilter>? = null

    /**
     * A capacity of 34 is the length of "GeneratedJsonAdapter(PagingFilter)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PagingFilter").append(')') }

    override fun fromJson(reader: JsonReader): PagingFilter {
        var type: String? = null
        var minValue: Long? = null
        var maxValue: Long? = null
        var excludeValues: List<String>? = null
        // Bits 1, 2 and 3 track min_value, max_value and exclude_value and are cleared on read,
        // including a read of null. Bit 0 (type) stays set.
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
                    // An explicit null fails here, while a missing key fails later through
                    // missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "filter_type", reader)
                }
                1 -> {
                    minValue = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    maxValue = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    excludeValues = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()
        // For example, if only filter_type and exclude_value arrive, mask is -1 and ~8, which is
        // 0xFFFFFFF7. That differs from 0xFFFFFFF1, so minValue and maxValue take their null
        // defaults.
        if (mask == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PagingFilter(
                type = type ?: throw Util.missingProperty("type", "filter_type", reader),
                minValue = minValue,
                maxValue = maxValue,
                excludeValues = excludeValues
            )
        }
        // The parameter list follows the synthetic constructor: the four properties, then the int
        // mask and the marker type.
        val localConstructor = this.constructorRef ?:
            PagingFilter::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "filter_type", reader),
            minValue,
            maxValue,
            excludeValues,
            mask,
            null
        )
    }

    /**
     * Whether null fields appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PagingFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filter_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("min_value")
        nullableLongAdapter.toJson(writer, value_.minValue)
        writer.name("max_value")
        nullableLongAdapter.toJson(writer, value_.maxValue)
        writer.name("exclude_value")
        nullableListOfStringAdapter.toJson(writer, value_.excludeValues)
        writer.endObject()
    }
}
