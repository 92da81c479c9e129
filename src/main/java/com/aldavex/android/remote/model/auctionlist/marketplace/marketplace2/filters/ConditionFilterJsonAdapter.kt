/*
 * Converts ConditionFilter objects to and from JSON objects with the keys filter_type,
 * filter_type_display, value, section and display, and reads and writes all five through one
 * String adapter. While reading, a bit mask records whether section appeared. If it did, the class
 * constructor is called directly. If not, a cached reflective constructor that takes the mask and
 * a marker is used, so ConditionFilter's own default for section applies. The other four keys must
 * be present and non-null, or reading throws.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class ConditionFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionFilter>() {
    /**
     * The position of each key in this list is the index that selectName returns below, so 0 is
     * filter_type and 4 is display.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_type"
            , "filter_type_display", "value", "section", "display")

    @Volatile
    private var constructorRef: Constructor<ConditionFilter>? = null

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java
            , emptySet(), "type")

    override fun toString(): String {
        // Capacity 37 is the exact length of GeneratedJsonAdapter(ConditionFilter): 20 + 1 + 15 +
        // 1 characters.
        return buildString(37) {
            append("GeneratedJsonAdapter").append('(').append("ConditionFilter").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ConditionFilter {
        var type: String? = null
        var filterTypeDisplay: String? = null
        var value__: String? = null
        var section: String? = null
        var display: String? = null
        // Every bit starts set, and a cleared bit marks a parameter that was read and must not
        // take its default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // in the JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, while an absent
                    // key is only caught after the loop with missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "filter_type", reader)
                }
                1 -> {
                    filterTypeDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterTypeDisplay", "filter_type_display", reader)
                }
                2 -> {
                    value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                3 -> {
                    section = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section",
                            "section", reader)
                    // Bit 3 belongs to section, the fourth constructor parameter. Starting from
                    // -1, clearing it gives -1 and ~8 = -9.
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                            "display", reader)
                }
            }
        }
        reader.endObject()
        // A mask of -9 means section was read, so every argument is known and section!! cannot
        // fail. Any other mask leaves section null and needs the defaults constructor.
        if (mask1 == -9) {
            @Suppress("UNCHECKED_CAST")
            return ConditionFilter(
                    type ?: throw Util.missingProperty("type", "filter_type", reader),
                    filterTypeDisplay ?: throw Util.missingProperty("filterTypeDisplay", "filter_type_display", reader),
                    value__ ?: throw Util.missingProperty("value__", "value", reader),
                    section!!,
                    display ?: throw Util.missingProperty("display", "display", reader)
            )
        } else {
            @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
            var constructorRef = this.constructorRef
            // The lookup asks for five String parameters followed by the int mask and the marker
            // type, in the same order as the arguments passed to newInstance below.
            if (constructorRef == null) {
                @Suppress("UNCHECKED_CAST")
                constructorRef = ConditionFilter::class.java.getDeclaredConstructor(String::class.java
                        , String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // section arrives as null here. The still-set bit 3 in the mask makes the constructor
            // use its default instead, and the trailing null fills the marker slot.
            return constructorRef.newInstance(
                    type ?: throw Util.missingProperty("type", "filter_type", reader),
                    filterTypeDisplay ?: throw Util.missingProperty("filterTypeDisplay", "filter_type_display", reader),
                    value__ ?: throw Util.missingProperty("value__", "value", reader),
                    section,
                    display ?: throw Util.missingProperty("display", "display", reader),
                    mask1,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConditionFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order under the same names that fromJson reads, so this
        // output reads back into an equal object.
        writer.beginObject()
        writer.name("filter_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("filter_type_display")
        stringAdapter.toJson(writer, value.filterTypeDisplay)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("section")
        stringAdapter.toJson(writer, value.section)
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.endObject()
    }
}
