/*
 * Converts FilterTypeResponse to and from JSON with Moshi. fromJson walks the object's keys and
 * matches each against the options table. It decodes each value with one of four delegate adapters
 * and clears a bit in mask0 for every optional key it sees. It then builds the result through the
 * primary constructor, or, when an optional key was absent, through a reflected defaults
 * constructor cached in constructorRef. toJson writes all eight keys in a fixed order.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterTypeResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<FilterTypeResponse>() {
    /**
     * Index order here must match the when branches in fromJson: "filter_type" is 0 and
     * "is_max_inclusive" is 7, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type", "options",
            "popular_options", "min_value", "max_value", "increment", "is_min_inclusive",
            "is_max_inclusive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "filterType")

    private val nullableListOfOptionResponseAdapter:
            JsonAdapter<List<OptionResponse>?> =
            moshi.adapter<List<OptionResponse>?>(Types.newParameterizedType(List::class.java,
            OptionResponse::class.java), emptySet(), "options")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "minValue")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isMinInclusive")

    /**
     * Caches the reflected defaults constructor. Volatile makes a stored value visible to other
     * threads; concurrent first calls may each do the lookup, and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FilterTypeResponse>? = null

    /**
     * Capacity 40 is the exact length: 21 characters of "GeneratedJsonAdapter(", 18 of the type
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FilterTypeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterTypeResponse {
        var filterType: String? = null
        var options: List<OptionResponse>? = null
        var popularOptions: List<OptionResponse>? = null
        var minValue: Long? = null
        var maxValue: Long? = null
        var increment: Long? = null
        var isMinInclusive: Boolean? = null
        var isMaxInclusive: Boolean? = null
        // Starts with every bit set. Bits 1 to 7 map to the seven optional keys in options order;
        // bit 0 (filter_type) is never cleared because that key is required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the required key fails here as an unexpected null,
                    // while an absent key fails after endObject as a missing property.
                    filterType = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filterType", "filter_type", reader)
                }
                1 -> {
                    // A key that is present with a null value still clears its bit, so the
                    // property gets null rather than its declared default.
                    options = this.nullableListOfOptionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    popularOptions = this.nullableListOfOptionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    minValue = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    maxValue = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    increment = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isMinInclusive = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    isMaxInclusive = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used.
        if (mask0 == 0xffffff01.toInt()) {
            return FilterTypeResponse(
                filterType = filterType ?: throw Util.missingProperty("filterType", "filter_type",
                    reader),
                options = options,
                popularOptions = popularOptions,
                minValue = minValue,
                maxValue = maxValue,
                increment = increment,
                isMinInclusive = isMinInclusive,
                isMaxInclusive = isMaxInclusive,
            )
        }
        // Parameter types must follow the primary constructor's order, then the Int mask and the
        // marker. Changing FilterTypeResponse's properties without updating this list breaks the
        // lookup at runtime.
        val localConstructor: Constructor<FilterTypeResponse> = this.constructorRef ?:
                FilterTypeResponse::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, List::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set bit in mask0 makes the constructor ignore the passed argument and apply that
        // parameter's default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            filterType ?: throw Util.missingProperty("filterType", "filter_type", reader),
            options,
            popularOptions,
            minValue,
            maxValue,
            increment,
            isMinInclusive,
            isMaxInclusive,
            mask0,
            null
        )
    }

    /**
     * A null object is rejected unless the adapter is wrapped with nullSafe. Whether null-valued
     * keys appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FilterTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_type")
        this.stringAdapter.toJson(writer, value_.filterType)
        writer.name("options")
        this.nullableListOfOptionResponseAdapter.toJson(writer, value_.options)
        writer.name("popular_options")
        this.nullableListOfOptionResponseAdapter.toJson(writer, value_.popularOptions)
        writer.name("min_value")
        this.nullableLongAdapter.toJson(writer, value_.minValue)
        writer.name("max_value")
        this.nullableLongAdapter.toJson(writer, value_.maxValue)
        writer.name("increment")
        this.nullableLongAdapter.toJson(writer, value_.increment)
        writer.name("is_min_inclusive")
        this.nullableBooleanAdapter.toJson(writer, value_.isMinInclusive)
        writer.name("is_max_inclusive")
        this.nullableBooleanAdapter.toJson(writer, value_.isMaxInclusive)
        writer.endObject()
    }
}
