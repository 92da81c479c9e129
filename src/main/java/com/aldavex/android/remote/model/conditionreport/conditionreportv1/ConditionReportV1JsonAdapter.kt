/*
 * Converts ConditionReportV1 to and from a JSON object whose only recognized key is sections, and
 * hands the list itself to a Moshi adapter for CRV1Section. fromJson collects the key into a local
 * and a bitmask, then calls either the plain constructor or a cached reflective default-argument
 * constructor. toJson writes the single key back.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionReportV1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionReportV1>() {

    /**
     * selectName maps the key sections to index 0 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sections")

    private val listOfCRV1SectionAdapter: JsonAdapter<List<CRV1Section>> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            CRV1Section::class.java
        ), emptySet(), "sections")

    @Volatile
    private var constructorRef: Constructor<ConditionReportV1>? = null

    /**
     * The capacity of 39 is exactly 21 + 17 + 1 characters of the built string.
     */
    override fun toString(): kotlin.String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConditionReportV1").append(')')
    }

    override fun fromJson(reader: JsonReader): ConditionReportV1 = reader.run {
        var _sections: List<CRV1Section>? = null
        // Bit 0 set means sections has not been seen yet; reading it clears the bit, so -1 becomes
        // -2.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A JSON null for sections throws here instead of reaching the non-null
                    // constructor parameter.
                    _sections = listOfCRV1SectionAdapter.fromJson(this) ?: throw Util.unexpectedNull("sections", "sections", this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                    continue
                }
            }
        }
        endObject()
        return if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            ConditionReportV1(
                _sections as List<CRV1Section>
            )
        } else {
            // If sections is absent, mask0 stays -1, so Kotlin's synthetic (list, mask, marker)
            // constructor is looked up once, cached, and called with a null list; the set mask bit
            // makes the class's own default apply.
            val localConstructor: Constructor<ConditionReportV1> = this@ConditionReportV1JsonAdapter.constructorRef ?:
                ConditionReportV1::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ConditionReportV1JsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                _sections,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConditionReportV1?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        writer.name("sections")
        listOfCRV1SectionAdapter.toJson(writer, value_.sections)
        endObject()
    }
}
