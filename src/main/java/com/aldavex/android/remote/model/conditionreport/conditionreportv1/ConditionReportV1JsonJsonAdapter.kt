/*
 * Maps ConditionReportV1Json to and from a JSON object with one known key, sections, and leaves
 * the element conversion to a Moshi list adapter for CRV1SectionJson. fromJson skips unknown keys
 * and tracks whether sections appeared in mask0. That mask picks between the direct constructor
 * and a reflective default-argument constructor, which is fetched on first need and kept in
 * constructorRef.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionReportV1JsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionReportV1Json>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sections")

    private val listOfCRV1SectionJsonAdapter: JsonAdapter<List<CRV1SectionJson>> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            CRV1SectionJson::class.java
        ), emptySet(), "sections")

    @Volatile
    private var constructorRef: Constructor<ConditionReportV1Json>? = null

    /**
     * 43 = "GeneratedJsonAdapter(" (21) + "ConditionReportV1Json" (21) + ")" (1).
     */
    override fun toString(): kotlin.String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConditionReportV1Json").append(')')
    }

    override fun fromJson(reader: JsonReader): ConditionReportV1Json = reader.run {
        var _sections: List<CRV1SectionJson>? = null
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    _sections = listOfCRV1SectionJsonAdapter.fromJson(this) ?: throw Util.unexpectedNull("sections", "sections", this)
                    // Clearing bit 0 records that sections was supplied; once every field is read,
                    // mask0 equals -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -2 means no parameter needs its default, so the public constructor can be called without
        // reflection.
        return if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            ConditionReportV1Json(
                _sections as List<CRV1SectionJson>
            )
        } else {
            val localConstructor: Constructor<ConditionReportV1Json> = this@ConditionReportV1JsonJsonAdapter.constructorRef ?:
                ConditionReportV1Json::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ConditionReportV1JsonJsonAdapter.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which arguments to replace with defaults.
            localConstructor.newInstance(
                _sections,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConditionReportV1Json?): Unit = writer.run {
        // Null values are rejected because the output object always has a sections entry.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        writer.name("sections")
        listOfCRV1SectionJsonAdapter.toJson(writer, value_.sections)
        endObject()
    }
}
