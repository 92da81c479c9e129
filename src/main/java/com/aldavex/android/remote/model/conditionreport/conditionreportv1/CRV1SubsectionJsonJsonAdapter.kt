/*
 * Reads and writes CRV1SubsectionJson objects through Moshi. It uses the same five JSON keys as
 * the subsection adapter, but the sort_order value goes to the sortOrder property and the
 * questions entries are CRV1QuestionJson. Values are parsed in one pass over the object through
 * shared String, int and list adapters. A single mask bit for questions then picks either direct
 * construction or a reflective constructor that is cached after its first lookup. Writing emits
 * every field in a fixed order.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CRV1SubsectionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CRV1SubsectionJson>() {
    /**
     * selectName returns positions in this list, and each when branch below is keyed to one
     * position, so reordering the list means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "id",
            "sort_order",
            "answered_affirmative",
            "questions",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Requested for the primitive int type, so answered_affirmative must be a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "affirmative")

    private val listOfCRV1QuestionJsonAdapter: JsonAdapter<List<CRV1QuestionJson>> =
        moshi.adapter<List<CRV1QuestionJson>>(
            Types.newParameterizedType(List::class.java, CRV1QuestionJson::class.java),
            emptySet(),
            "questions",
        )

    /**
     * Stays null until a document without questions first needs the defaulting constructor. Reads
     * and writes are volatile so that threads share the cached lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CRV1SubsectionJson>? = null

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("CRV1SubsectionJson").append(')')
        }

    /**
     * The return type allows null, but every path here either returns an object or throws.
     */
    override fun fromJson(reader: JsonReader): CRV1SubsectionJson? {
        var title: String? = null
        var id: String? = null
        var sortOrder: String? = null
        var affirmative: Int? = null
        var questions: List<CRV1QuestionJson>? = null
        // Starts with every bit set. Only the questions branch clears bit 4, so after the loop the
        // value is either -1 or -17.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
                    // The error names the property sortOrder and the JSON key sort_order, which
                    // tells a reader where the mismatch lies.
                    sortOrder =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sortOrder",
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
                        listOfCRV1QuestionJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "questions",
                            "questions",
                            reader,
                        )
                    // Clearing 0x10 from -1 leaves -17, which marks questions as supplied rather
                    // than defaulted.
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Both the name and its whole value, nested or not, are consumed so that
                    // reading can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was seen, so the public constructor is called directly with named arguments
        // and no reflection is involved.
        if (mask0 == -17) {
            @Suppress("UNCHECKED_CAST")
            return CRV1SubsectionJson(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
                affirmative =
                    affirmative ?: throw Util.missingProperty("affirmative", "answered_affirmative", reader),
                questions = questions as List<CRV1QuestionJson>,
            )
        } else {
            // Looks up the constructor whose extra int and marker parameters let
            // CRV1SubsectionJson fall back to its default for questions. Missing title, id,
            // sort_order or answered_affirmative are still reported before the call.
            val localConstructor: Constructor<CRV1SubsectionJson> =
                this.constructorRef ?: CRV1SubsectionJson::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask flags questions for defaulting, and null is passed as the marker argument.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
                affirmative ?: throw Util.missingProperty("affirmative", "answered_affirmative", reader),
                questions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CRV1SubsectionJson?,
    ) {
        // This adapter has no null form of its own. The message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always contains all five keys, so a later fromJson of it never needs the
        // defaulting constructor.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortOrder)
        writer.name("answered_affirmative")
        intAdapter.toJson(writer, value_.affirmative)
        writer.name("questions")
        listOfCRV1QuestionJsonAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
