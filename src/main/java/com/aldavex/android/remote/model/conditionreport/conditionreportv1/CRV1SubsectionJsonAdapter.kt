/*
 * Converts between JSON objects with the keys title, id, sort_order, answered_affirmative and
 * questions, and CRV1Subsection values, using Moshi. fromJson reads the object in one pass. It
 * matches each key against a fixed option table and hands each value to one of three child
 * adapters that are built once from the Moshi instance. A bitmask records whether questions was
 * seen, and that decides whether the plain constructor or a cached reflective constructor builds
 * the result. toJson writes all five keys back.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CRV1SubsectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CRV1Subsection>() {
    /**
     * The index of each name is what selectName returns, so the when branches in fromJson depend
     * on this order: title is 0 and questions is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "id",
            "sort_order",
            "answered_affirmative",
            "questions",
        )

    /**
     * One String adapter serves title, id and sort_order. It can yield null for a JSON null, and
     * fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "affirmative")

    private val listOfCRV1QuestionAdapter: JsonAdapter<List<CRV1Question>> =
        moshi.adapter<List<CRV1Question>>(
            Types.newParameterizedType(List::class.java, CRV1Question::class.java),
            emptySet(),
            "questions",
        )

    /**
     * Filled the first time a read lacks questions, then reused. Volatile so that a reference
     * stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CRV1Subsection>? = null

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("CRV1Subsection").append(')')
        }

    override fun fromJson(reader: JsonReader): CRV1Subsection {
        var title: String? = null
        var id: String? = null
        var sortorder: String? = null
        var affirmative: Int? = null
        var questions: List<CRV1Question>? = null
        // All 32 bits are set. Bit 4 (0x10) stands for the fifth constructor parameter, questions,
        // and only reading that key clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key outside options. A repeated key is read again, and its later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here at once. An absent key
                    // fails only after endObject, as a missing property.
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                }

                1 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                2 -> {
                    sortorder =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sortorder",
                            "sort_order",
                            reader,
                        )
                }

                3 -> {
                    affirmative =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "affirmative",
                            "answered_affirmative",
                            reader,
                        )
                }

                4 -> {
                    questions =
                        listOfCRV1QuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "questions",
                            "questions",
                            reader,
                        )
                    // Example: -1 and 0x10.inv() is -1 and -17, which gives -17, the value the
                    // check after the loop looks for.
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 means questions was present. The ordinary constructor then gets every argument, and
        // the cast only drops a nullability the mask has already ruled out.
        if (mask0 == -17) {
            @Suppress("UNCHECKED_CAST")
            return CRV1Subsection(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sortorder = sortorder ?: throw Util.missingProperty("sortorder", "sort_order", reader),
                affirmative = affirmative ?: throw Util.missingProperty("affirmative", "answered_affirmative", reader),
                questions = questions as List<CRV1Question>,
            )
        } else {
            // With questions absent, the constructor that also takes the mask and the marker is
            // found by reflection, so the class's own default for questions applies. The other
            // four fields still throw if missing.
            val localConstructor: Constructor<CRV1Subsection> =
                this.constructorRef ?: CRV1Subsection::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments go in constructor order. mask0 is -1 here, which flags questions as
            // defaulted, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                sortorder ?: throw Util.missingProperty("sortorder", "sort_order", reader),
                affirmative ?: throw Util.missingProperty("affirmative", "answered_affirmative", reader),
                questions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CRV1Subsection?,
    ) {
        // Null is rejected, not written. Callers that may hold null need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as options, so reading the output back takes the
        // -17 path.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortorder)
        writer.name("answered_affirmative")
        intAdapter.toJson(writer, value_.affirmative)
        writer.name("questions")
        listOfCRV1QuestionAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
