/*
 * Reads and writes ConditionReportRedLight as a JSON object with a single sections key, handing
 * the list to a Moshi adapter for List of CRV1SectionJson. When the key is present, fromJson calls
 * the primary constructor. When it is absent, fromJson calls the Kotlin synthetic defaults
 * constructor through reflection, so the class's own default supplies the list.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportdata

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.CRV1SectionJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated-style Moshi adapter for [ConditionReportRedLight], which holds a list of [CRV1SectionJson].
 */
class ConditionReportRedLightJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionReportRedLight>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sections")
    private val listOfCRV1SectionJsonAdapter: JsonAdapter<List<CRV1SectionJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CRV1SectionJson::class.java),
            emptySet(),
            "sections"
        )

    // Cached synthetic defaults constructor, used when "sections" is absent.
    @Volatile
    private var constructorRef: Constructor<ConditionReportRedLight>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConditionReportRedLight)"

    override fun fromJson(reader: JsonReader): ConditionReportRedLight {
        reader.beginObject()
        var sections: List<CRV1SectionJson>? = null
        // Bit mask of defaulted parameters for the synthetic constructor. All bits set means every
        // parameter keeps its default, and clearing bit 0 marks sections as supplied, turning -1
        // into -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default
                    // list.
                    sections = listOfCRV1SectionJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sections", "sections", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // A value of -2 means sections was read, so sections is non-null and the plain constructor
        // is enough.
        return if (mask0 == -2) {
            ConditionReportRedLight(sections!!)
        } else {
            // Looked up once and kept in the volatile field; concurrent first calls may each look
            // it up and store an equivalent constructor.
            val constructor =
                constructorRef
                    ?: ConditionReportRedLight::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            // Example: input {} leaves mask0 at -1 with bit 0 set, so the constructor substitutes
            // the empty default list; the trailing null fills the marker parameter.
            constructor.newInstance(sections, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConditionReportRedLight?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        listOfCRV1SectionJsonAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
