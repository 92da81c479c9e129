/*
 * Converts CRV1Section to and from JSON with Moshi. fromJson accepts fields in any order, matching
 * each name against a fixed options table and handing its value to a per-type adapter built once
 * in the constructor. It then builds the section directly when subsections was present, or else
 * through the reflective default-argument constructor, which is cached in constructorRef after the
 * first lookup. toJson writes all five fields back under the same names in a fixed order.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the field adapters, so later reads and writes share
 * those adapters and the cached constructor.
 */
class CRV1SectionJsonAdapter(moshi: Moshi) : JsonAdapter<CRV1Section>() {

    /**
     * The selection options used to encode and decode names in JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "id",
        "sort_order",
        "answered_affirmative",
        "subsections",
    )

    /**
     * Adapter for the `String` fields on the object.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * Adapter for `answered_affirmative` field on the object.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "affirmative"
    )
    /**
     * Adapter for `subsections` field on the object.
     */
    private val listOfCRV1SubsectionAdapter: JsonAdapter<List<CRV1Subsection>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CRV1Subsection::class.java),
            emptySet(),
            "subsections"
        )


    /**
     * The constructor used to instantiate the object.
     */
    @Volatile
    private var constructorRef: Constructor<CRV1Section>? = null

    override fun toString(): String {
        // Capacity 33 is exactly the length of the result: 21 characters for
        // GeneratedJsonAdapter(, 11 for CRV1Section and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CRV1Section").append(')')
        }
    }

    /**
     * A name that is present with a null value fails at once with unexpectedNull, while a required
     * name that never appears fails with missingProperty after the object ends; a repeated name
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CRV1Section {
        // The variables for each property as they are read
        var title: String? = null
        var id: String? = null
        var sortOrder: String? = null
        var affirmative: Int? = null
        // subsections can stay null only when its name never appears, because a null value throws
        // on read; mask0 records which of the two happened.
        var subsections: List<CRV1Subsection>? = null

        // Bit mask of parameters still left to their defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not in it, so each
            // branch number must match the order of options.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // sort_order must be a non-null string here, whereas CRV1SectionJson accepts null
                // for it.
                2 -> sortOrder = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortOrder", "sort_order", reader)
                3 -> affirmative = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "affirmative",
                    "answered_affirmative",
                    reader
                )
                4 -> {
                    subsections = listOfCRV1SubsectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subsections",
                            "subsections",
                            reader
                        )
                    // Clears bit 4 (0x10), the position of subsections among the constructor
                    // parameters, to mark it as supplied: -1 and 0xffffffef gives -17, which is
                    // -0x11.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace before building leaves the reader positioned after this
        // object for whoever called it.
        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        return if (mask0 == -0x11) {
            // mask0 is -0x11 only when subsections was read, so every argument is known and the
            // primary constructor is called without reflection.
            CRV1Section(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sortOrder = sortOrder
                    ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
                affirmative = affirmative
                    ?: throw Util.missingProperty("affirmative", "answered_affirmative", reader),
                subsections = subsections!!  // Asserted above
            )
        } else {
            // If two threads reach this before the field is set, each looks the constructor up and
            // stores it, and either stored value serves later reads.
            val constructor = constructorRef ?: CRV1Section::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask tells this constructor which parameters take their defaults: with mask0
            // still -1, subsections gets the empty list, and the trailing null fills the marker
            // parameter. Required fields are still checked before the call.
            constructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
                affirmative
                    ?: throw Util.missingProperty("affirmative", "answered_affirmative", reader),
                subsections,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CRV1Section?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here match those in options, so output from toJson can be read back by
        // fromJson.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value.sortOrder)
        writer.name("answered_affirmative")
        intAdapter.toJson(writer, value.affirmative)
        writer.name("subsections")
        listOfCRV1SubsectionAdapter.toJson(writer, value.subsections)
        writer.endObject()
    }
}
