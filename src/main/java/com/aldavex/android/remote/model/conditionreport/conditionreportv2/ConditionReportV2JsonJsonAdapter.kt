/*
 * Converts a condition-report template between a JSON object and ConditionReportV2Json, reading
 * and writing each nested section through the adapter Moshi returns for CRV2SectionJson. fromJson
 * collects fields into locals, tracks in a bitmask which of the two lists were present, and builds
 * the object through the cached default-arguments constructor. toJson writes all six keys in a
 * fixed order.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionReportV2JsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionReportV2Json>() {
    /**
     * Filled on the first fromJson call and reused; volatile makes the stored constructor visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ConditionReportV2Json>? = null

    /**
     * Order must match the indices handled in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("template_id", "template_name",
        "template_version", "use_toggle_switch", "sections", "confirmed_sections")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "templateId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "templateName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useToggleSwitch")

    private val listOfCRV2SectionJsonAdapter: JsonAdapter<List<CRV2SectionJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CRV2SectionJson::class.java),
        emptySet(), "sections")

    /**
     * Elements use the boxed Integer type because generic list elements cannot be primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "confirmedSections")

    /**
     * Capacity 43: 21 prefix characters, 21 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConditionReportV2Json").append(')')
    }

    override fun fromJson(reader: JsonReader): ConditionReportV2Json {
        var templateId: Int? = null
        var templateName: String? = null
        var templateVersion: Int? = null
        var useToggleSwitch: Boolean? = null
        var sections: List<CRV2SectionJson>? = null
        var confirmedSections: List<Int>? = null
        // Each set bit tells the synthetic constructor to use that parameter's default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> templateId = nullableIntAdapter.fromJson(reader)
                1 -> templateName = nullableStringAdapter.fromJson(reader)
                2 -> templateVersion = nullableIntAdapter.fromJson(reader)
                3 -> useToggleSwitch = nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    // A JSON null for sections throws instead of being kept.
                    sections = listOfCRV2SectionJsonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sections", "sections", reader)
                    // Clears bit 4 so the parsed list is used: -1 becomes -17.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    confirmedSections = listOfIntAdapter.fromJson(reader) ?: throw
                        // The exception names both the Kotlin property and the JSON key.
                        Util.unexpectedNull("confirmedSections", "confirmed_sections", reader)
                    // Clears bit 5; with both lists present the mask ends at -1 AND NOT 16 AND NOT
                    // 32 = -49, while a missing list leaves its bit set so the constructor uses
                    // that parameter's default.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields are passed over in one step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two List entries stand for sections and confirmedSections, followed by the mask as a
        // primitive int and Moshi's marker type, the shape Kotlin gives a constructor with default
        // arguments.
        val localConstructor: Constructor<ConditionReportV2Json> = this.constructorRef
            ?: ConditionReportV2Json::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            templateId,
            templateName,
            templateVersion,
            useToggleSwitch,
            sections,
            confirmedSections,
            mask0,
            null
        )
    }

    /**
     * Null properties go through the delegate adapters, so their keys may be left out when the
     * writer does not serialize nulls.
     */
    override fun toJson(writer: JsonWriter, value: ConditionReportV2Json?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template_id")
        nullableIntAdapter.toJson(writer, value.templateId)
        writer.name("template_name")
        nullableStringAdapter.toJson(writer, value.templateName)
        writer.name("template_version")
        nullableIntAdapter.toJson(writer, value.templateVersion)
        writer.name("use_toggle_switch")
        nullableBooleanAdapter.toJson(writer, value.useToggleSwitch)
        writer.name("sections")
        listOfCRV2SectionJsonAdapter.toJson(writer, value.sections)
        writer.name("confirmed_sections")
        listOfIntAdapter.toJson(writer, value.confirmedSections)
        writer.endObject()
    }
}
