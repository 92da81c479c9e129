/*
 * Moshi adapter that reads and writes ConditionType JSON objects. Its keys are display, options
 * and filter_type. One string adapter serves both string fields. A bitmask tracks which defaulted
 * fields arrived, and that choice picks the constructor at the end. Display has no default, so it
 * is required. A null or missing display throws instead of building an object.
 */
package com.aldavex.android.remote.model.conditionoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionType>() {

    /**
     * The order here fixes the selectName results: 0 is display, 1 is options, 2 is filter_type,
     * matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display", "options", "filter_type")

    /**
     * Shared by display and filter_type; the "display" argument only labels the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display")

    private val nullableListOfOptionResponseAdapter: JsonAdapter<List<OptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OptionResponse::class.java),
            emptySet(),
            "options"
        )

    /**
     * Holds the reflective defaults constructor after its first lookup, so later parses skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConditionType>? = null

    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(ConditionType)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ConditionType {
        var display: String? = null
        var options: List<OptionResponse>? = null
        var filterType: String? = null
        // Bit 1 stands for options and bit 2 for filterType; display has no bit because it has no
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for display fails right away, with both the Kotlin and
                    // JSON names in the error.
                    display = stringAdapter.fromJson(reader)
                    if (display == null) {
                        throw Util.unexpectedNull(
                            "display", "display",
                            reader
                        )
                    }
                }

                1 -> {
                    // A JSON null here still counts as present and clears bit 1.
                    options = nullableListOfOptionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    filterType = stringAdapter.fromJson(reader)
                    if (filterType == null) {
                        throw Util.unexpectedNull("filterType", "filter_type", reader)
                    }
                    // Bit 2 is cleared only after a non-null read, so a cleared bit guarantees
                    // filterType is set.
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    // Keys outside the three known names are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read; otherwise the synthetic defaults constructor fills the rest
        return if (mask0 == 0xfffffff9.toInt()) {
            // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both options and filter_type
            // were read. That is why filterType!! cannot meet null here.
            ConditionType(
                display = display ?: throw Util.missingProperty("display", "display", reader),
                options = options,
                filterType = filterType!!
            )
        } else {
            // Parameter types follow the declared properties, then the mask int and the marker the
            // synthetic constructor expects.
            val localConstructor: Constructor<ConditionType> = this.constructorRef
                ?: ConditionType::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, {"display":"Size"} leaves mask0 at -1. Bits 1 and 2 then make the
            // constructor apply the declared defaults for options and filterType, while display is
            // still checked for absence.
            localConstructor.newInstance(
                display ?: throw Util.missingProperty("display", "display", reader),
                options,
                filterType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConditionType?) {
        if (value_ == null) {
            // Writing needs a non-null value; callers wanting nulls must wrap the adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in declaration order, each through the same adapters that
        // fromJson uses.
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("options")
        nullableListOfOptionResponseAdapter.toJson(writer, value_.options)
        writer.name("filter_type")
        stringAdapter.toJson(writer, value_.filterType)
        writer.endObject()
    }
}
