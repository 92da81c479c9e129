/*
 * Converts OptionResponse to and from JSON. fromJson reads display and value as required keys and
 * sub_filter as optional, and records in mask0 whether sub_filter appeared. If it did, the primary
 * constructor is called; otherwise a reflected defaults constructor, cached in constructorRef,
 * applies subFilter's default. toJson writes the three keys in order.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<OptionResponse>() {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson, so reordering these names requires
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display", "value", "sub_filter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "display")

    private val dynamicValueResponseAdapter: JsonAdapter<DynamicValueResponse> =
            moshi.adapter<DynamicValueResponse>(DynamicValueResponse::class.java, emptySet(),
            "value")

    private val nullableSubFilterResponseAdapter: JsonAdapter<SubFilterResponse?> =
            moshi.adapter<SubFilterResponse?>(SubFilterResponse::class.java, emptySet(),
            "subFilter")

    @Volatile
    private var constructorRef: Constructor<OptionResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OptionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionResponse {
        var display: String? = null
        var value__: DynamicValueResponse? = null
        var subFilter: SubFilterResponse? = null
        // Only bit 2 is ever cleared, for sub_filter; bits 0 and 1 belong to the required keys and
        // stay set.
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
                    display = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("display", "display", reader)
                }
                1 -> {
                    // A JSON null for "value" fails immediately, while a missing key fails later
                    // through missingProperty.
                    value__ = this.dynamicValueResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    subFilter = this.nullableSubFilterResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used.
        if (mask0 == 0xfffffffb.toInt()) {
            return OptionResponse(
                display = display ?: throw Util.missingProperty("display", "display", reader),
                value = value__ ?: throw Util.missingProperty("value__", "value", reader),
                subFilter = subFilter,
            )
        }
        // Argument types must match OptionResponse's parameter order, followed by the Int mask and
        // the marker. The found constructor is stored in constructorRef for later calls.
        val localConstructor: Constructor<OptionResponse> =
                this.constructorRef ?: OptionResponse::class.java.getDeclaredConstructor(String::class.java, DynamicValueResponse::class.java, SubFilterResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            display ?: throw Util.missingProperty("display", "display", reader),
            value__ ?: throw Util.missingProperty("value__", "value", reader),
            subFilter,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        this.stringAdapter.toJson(writer, value_.display)
        writer.name("value")
        this.dynamicValueResponseAdapter.toJson(writer, value_.value)
        writer.name("sub_filter")
        this.nullableSubFilterResponseAdapter.toJson(writer, value_.subFilter)
        writer.endObject()
    }
}
