/*
 * Converts a condition-report section between a snake_case JSON object and CRV2SectionJson, using
 * delegate adapters fetched once from Moshi and shared by both directions. fromJson reads keys in
 * any order into locals, records in a bitmask whether "questions" arrived, then builds the object
 * through the Kotlin default-arguments constructor, looked up by reflection and cached after first
 * use. toJson writes the six keys in a fixed order.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CRV2SectionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CRV2SectionJson>() {
    /**
     * Filled on the first fromJson call and reused after that; volatile so a stored value is seen
     * by other threads, and a race only means two threads perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CRV2SectionJson>? = null

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section_id", "section_name",
        "section_version", "confirmed_section", "read_only", "questions")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "sectionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sectionName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmedSection")

    private val listOfCRV2QuestionJsonAdapter: JsonAdapter<List<CRV2QuestionJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CRV2QuestionJson::class.java),
        emptySet(), "questions")

    /**
     * Capacity 37 is the exact result length: 21 prefix characters, 15 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CRV2SectionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CRV2SectionJson {
        var sectionId: Int? = null
        var sectionName: String? = null
        var sectionVersion: Int? = null
        var confirmedSection: Boolean? = null
        var readOnly: Boolean? = null
        var questions: List<CRV2QuestionJson>? = null
        // Each set bit tells the synthetic constructor to use that parameter's default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionId = nullableIntAdapter.fromJson(reader)
                1 -> sectionName = nullableStringAdapter.fromJson(reader)
                2 -> sectionVersion = nullableIntAdapter.fromJson(reader)
                3 -> confirmedSection = nullableBooleanAdapter.fromJson(reader)
                4 -> readOnly = nullableBooleanAdapter.fromJson(reader)
                5 -> {
                    // A JSON null for questions is rejected with Moshi's unexpected-null exception
                    // instead of being stored; a repeated key overwrites the earlier value.
                    questions = listOfCRV2QuestionJsonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("questions", "questions", reader)
                    // Clearing bit 5 marks questions as supplied: -1 AND NOT 32 gives -33; if the
                    // key never appears the bit stays set and the constructor uses its default for
                    // that parameter.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types are the six properties, then the int mask, then Moshi's marker type,
        // matching the synthetic constructor Kotlin emits for default arguments.
        val localConstructor: Constructor<CRV2SectionJson> = this.constructorRef
            ?: CRV2SectionJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            sectionId,
            sectionName,
            sectionVersion,
            confirmedSection,
            readOnly,
            questions,
            mask0,
            null
        )
    }

    /**
     * Unknown keys were dropped on read, so a round trip keeps only these six; whether null
     * properties keep their keys depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CRV2SectionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section_id")
        nullableIntAdapter.toJson(writer, value.sectionId)
        writer.name("section_name")
        nullableStringAdapter.toJson(writer, value.sectionName)
        writer.name("section_version")
        nullableIntAdapter.toJson(writer, value.sectionVersion)
        writer.name("confirmed_section")
        nullableBooleanAdapter.toJson(writer, value.confirmedSection)
        writer.name("read_only")
        nullableBooleanAdapter.toJson(writer, value.readOnly)
        writer.name("questions")
        listOfCRV2QuestionJsonAdapter.toJson(writer, value.questions)
        writer.endObject()
    }
}
