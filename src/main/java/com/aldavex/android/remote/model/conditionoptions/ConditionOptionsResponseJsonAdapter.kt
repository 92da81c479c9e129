/*
 * Moshi adapter that turns a JSON object into a ConditionOptionsResponse and back. Only the "data"
 * key is read; any other key is skipped. A bitmask records whether "data" was present. That mask
 * decides whether the primary constructor or the synthetic defaults constructor builds the result.
 */
package com.aldavex.android.remote.model.conditionoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionOptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionOptionsResponse>() {

    /**
     * Index 0 of these options is the key that selectName returns for "data" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolves the map adapter once, when the adapter is built, so each parse reuses it.
     */
    private val nullableMapOfStringConditionTypeAdapter: JsonAdapter<Map<String, ConditionType>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                ConditionType::class.java
            ), emptySet(), "data"
        )

    /**
     * Caches the reflective defaults constructor, so the lookup runs at most once per thread that
     * finds it unset.
     */
    @Volatile
    private var constructorRef: Constructor<ConditionOptionsResponse>? = null

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(ConditionOptionsResponse)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ConditionOptionsResponse {
        var data: Map<String, ConditionType>? = null
        // Each set bit marks a defaulted parameter that was not read; -1 starts with every bit
        // set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableMapOfStringConditionTypeAdapter.fromJson(reader)
                    // Clears bit 0, so a parsed "data" (even a JSON null) no longer takes its
                    // default.
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    // Unknown keys are consumed whole, so nested values do not derail the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read; otherwise the synthetic defaults constructor fills the rest
        return if (mask0 == 0xfffffffe.toInt()) {
            ConditionOptionsResponse(
                data
            )
        } else {
            // For example, if "data" is absent, mask0 stays -1 and this path runs, so bit 0 tells
            // the constructor to use the default for data.
            val localConstructor: Constructor<ConditionOptionsResponse> = this.constructorRef
                ?: ConditionOptionsResponse::class.java.getDeclaredConstructor(
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the synthetic constructor.
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConditionOptionsResponse?) {
        if (value_ == null) {
            // Moshi calls toJson with null only when the adapter is not wrapped in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMapOfStringConditionTypeAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
